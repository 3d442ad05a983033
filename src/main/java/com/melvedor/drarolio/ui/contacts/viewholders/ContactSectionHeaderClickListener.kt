/*
 * Toggles a contact section header's expanded state with an animated transition when the header is
 * clicked. Only items flagged as animated react, and only when the header's parent is a ViewGroup;
 * in every other case the click does nothing.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvedor.drarolio.R
import app.address.handlers.SectionHeaderViewItem
import com.melvedor.drarolio.ui.widget.transition.RotateX

private class ContactSectionHeaderClickListener(
    private val item: SectionHeaderViewItem,
    private val viewHolder: ContactSectionHeaderVH
): (View) -> Unit {

    override fun invoke(view: View) {
        if(item.animated) {
            viewHolder.binding.header.parent.let { root ->
                if (root is ViewGroup) {
                    val transition = TransitionSet()
                    transition.addTransition(RotateX().addTarget(R.id.imv_expand_icon))
                    transition.addTransition(ChangeBounds())
                    transition.interpolator = FastOutSlowInInterpolator()
                    // The delayed transition must start before the state flip so it records the
                    // current layout, then animates the expand icon's rotation and bounds changes
                    // into the new one.
                    TransitionManager.beginDelayedTransition(root, transition)
                    item.expanded = !item.expanded
                }
            }
        }
    }
}

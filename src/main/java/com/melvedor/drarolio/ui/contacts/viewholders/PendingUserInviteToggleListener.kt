/*
 * Animates and flips a pending user invite group's expanded state on click, but only when the
 * holder's container is a ViewGroup; otherwise nothing happens.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.widget.transition.RotateX
import of.PendingUserInviteItem

private class PendingUserInviteToggleListener(
    private val viewHolder: PendingUserInviteVH,
    private val item: PendingUserInviteItem
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.binding.container.let { root ->
            if (root is ViewGroup) {
                val transition = TransitionSet()
                transition.addTransition(RotateX().addTarget(R.id.imv_expand_icon))
                transition.addTransition(ChangeBounds())
                transition.interpolator = FastOutSlowInInterpolator()
                // Starting the delayed transition before changing state lets it capture the
                // current layout and animate the expand icon's rotation and the bounds changes
                // into the new layout.
                TransitionManager.beginDelayedTransition(root, transition)
                item.state.expanded = !item.state.expanded
            }
        }
    }
}

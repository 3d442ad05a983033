/*
 * Toggles a role row's expanded state and animates the change with a transition set on the row's
 * root.
 */
package com.melvedor.drarolio.ui.oncall.department.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.j_2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.widget.transition.RotateX
import f1.b_2
import roles.RoleItem

internal class RoleExpandClickListener(
    private val viewHolder: RoleVH,
    private val role: RoleItem
) : (View) -> Unit {
    override fun invoke(arg: View) {
        (viewHolder.binding.root as? ViewGroup)?.let {
            val transitionSet = TransitionSet().apply {
                addTransition(RotateX().addTarget(R.id.imv_expand_icon))
                addTransition(j_2())
                interpolator = b_2()
            }
            // The delayed transition has to begin before the state flips, so that the layout
            // change that follows is captured and animated.
            TransitionManager.beginDelayedTransition(it, transitionSet)
            role.expansion.setExpanded(!role.expansion.isExpanded())
        }
    }
}

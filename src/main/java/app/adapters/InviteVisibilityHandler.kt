/*
 * Handles two events for an expandable block of pending invites, chosen by the mode fixed at
 * construction. Mode 0 takes a Boolean, then shows or hides the invite list and rebinds the
 * invites to match. Any other mode animates a toggle of the header's expanded flag. Both read the
 * presenter's binding as an ExpandableContainerBinding.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.address.handlers.PendingUserInvite
import app.databinding.ExpandableContainerBinding
import app.notes.ui.ScheduleViewHolder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.widget.transition.RotateX

class InviteVisibilityHandler(
    private val presenter: ScheduleViewHolder,
    private val state: PendingUserInvite,
    private val mode: Int
) : Function1<Any?, Unit> {

    // 0 for show state, any other value for a header click
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val show = p1 as Boolean
                val container = (presenter.binding as ExpandableContainerBinding).listInvites
                container.visibility = if (show) View.VISIBLE else View.GONE
                presenter.bindInvites(state.invites, show)
            }

            else -> {
                val root = (presenter.binding as ExpandableContainerBinding).root
                // Without a ViewGroup root there is no scene to animate, so the header is not
                // toggled either.
                val parent = root as? ViewGroup ?: return
                val transition = TransitionSet().apply {
                    addTransition(RotateX().addTarget(R.id.imageView))
                    addTransition(androidx.transition.ChangeBounds())
                    setInterpolator(FastOutSlowInInterpolator())
                }

                // Started before the flag flips, so the transition can animate the layout changes
                // that follow in this frame.
                TransitionManager.beginDelayedTransition(parent, transition)
                val header = state.header
                header.expanded = !header.expanded
            }
        }
    }
}

package app.notes.ui

import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.notes.items.DepartmentShiftItem
import app.notes.items.members
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.widget.transition.RotateX

/**
 * The department row's header listener, as InviteVisibilityHandler is the invite group's: mode 0
 * receives the new expanded state and redraws the member lines, any other mode handles a header
 * click and flips the expanded state.
 */
class DepartmentShiftListener(
    private val holder: ScheduleViewHolder,
    private val item: DepartmentShiftItem,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> holder.bindDepartmentLines(item.shift.members, p1 as Boolean)
            else -> {
                // When the root is not a ViewGroup the header is not toggled at all.
                val parent = holder.binding.root as? ViewGroup ?: return
                val transition = TransitionSet().apply {
                    addTransition(RotateX().addTarget(R.id.imageView))
                    addTransition(ChangeBounds())
                    setInterpolator(FastOutSlowInInterpolator())
                }
                // Started before expanded flips, so the layout change is animated.
                TransitionManager.beginDelayedTransition(parent, transition)
                item.expandable.expanded = !item.expandable.expanded
            }
        }
    }
}

/*
 * On long press it asks actor.first to enable multi-select and marks the task selected. On tap it
 * flips the left toggle during multi-select, otherwise passes the inner task to actor.second.
 */
package app.ui.base3

import android.view.View

// Variant 0 handles a long press, any other variant a tap.
class TaskViewHolderClickListener(
    val holder: TaskViewHolder,
    val variant: Int
) : Function1<View, Any?> {
    override fun invoke(view: View): Any? {
        when (variant) {
            0 -> {
                (holder.actor.first as (Boolean) -> Unit).invoke(true)
                if (!holder.task.selected) holder.task.selected = true
                // The result is always true, since selected was just set.
                return java.lang.Boolean.valueOf(holder.task.selected)
            }
            else -> {
                // Reads the flow's current value at tap time.
                if (holder.multiSelectEnabled.value) {
                    holder.binding.leftToggle.toggle()
                } else {
                    (holder.actor.second as (Any?) -> Unit).invoke(holder.task.task)
                }
                return Unit
            }
        }
    }
}

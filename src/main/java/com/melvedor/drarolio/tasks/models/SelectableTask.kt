package com.melvedor.drarolio.tasks.models

import androidx.databinding.BaseObservable
import app.tasks.Task
import binding.createItemBinding
import com.melvedor.drarolio.BR

/**
 * A task row of the task lists: [checked] ticks the task complete and [selected] marks it in
 * multi-select mode. Each change notifies the binding and then the matching listener with this
 * item; the listeners default to doing nothing.
 */
class SelectableTask(
    val task: Task,
    initialChecked: Boolean = false,
    handleTaskChecked: (SelectableTask) -> Unit = SelectableTaskNoOp1,
    initialSelected: Boolean = false,
    handleTaskSelected: (SelectableTask) -> Unit = SelectableTaskNoOp2,
) : BaseObservable() {
    val onCheckedChanged = handleTaskChecked
    val onSelectedChanged = handleTaskSelected
    var checked by createItemBinding(initialChecked, BR.checked, SelectableTaskCheckedChange(this))
    var selected by createItemBinding(initialSelected, BR.selected, SelectableTaskSelectedChange(this))

    /** A ticked row is a task the user marks complete. */
    val isCompleted: Boolean get() = checked

    // Only the task and the current check and selection states count; the listeners do not.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SelectableTask &&
            other.task == task &&
            other.selected == selected &&
            other.checked == checked
    }

    override fun hashCode(): Int =
        (task.hashCode() * 31 + selected.hashCode()) * 31 + checked.hashCode()
}

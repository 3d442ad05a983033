/*
 * Wraps a Task as an observable list item whose checked and selected flags are bound through
 * createItemBinding callbacks.
 */
package app.tasks

import app.tasks.SelectableTaskCallback as MappingFunction
import binding.createItemBinding
import bindings.createItemBinding
import androidx.databinding.BaseObservable

data class SelectableTask(
    val task: Task,
    val initialStateCheck: Boolean = false,
    val onChecked: MappingFunction?,
    val initialStateSelected: Boolean = false,
    val onSelected: MappingFunction = MappingFunction { },
) : BaseObservable() {
    // 14 and 87 are the data-binding ids of "checked" and "selected"
    var checked by createItemBinding(initialStateCheck, 14, { onChecked?.invoke(this) })
    // onSelected defaults to a no-op, so unlike onChecked it needs no safe call.
    var selected by createItemBinding(initialStateSelected, 87, { onSelected.invoke(this) })

    // Identity is the task plus the current selection and check state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Replaces the generated equals and ignores callbacks and initial states; toggling a flag
        // changes equality, so hashed collections lose the item.
        return other is SelectableTask &&
            other.task == task &&
            other.selected == selected &&
            other.checked == checked
    }

    // Combines the same three fields that equals compares.
    override fun hashCode(): Int =
        (task.hashCode() * 31 + selected.hashCode()) * 31 + checked.hashCode()
}

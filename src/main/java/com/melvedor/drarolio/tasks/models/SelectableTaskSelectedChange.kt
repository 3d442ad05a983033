/*
 * Forwards every selected-state change to the task's onSelectedChanged handler, passing the task
 * itself and ignoring both Boolean values.
 */
package com.melvedor.drarolio.tasks.models

internal class SelectableTaskSelectedChange(private val task: SelectableTask) :
    (Boolean, Boolean) -> Unit {
    override fun invoke(oldValue: Boolean, newValue: Boolean) {
        task.onSelectedChanged.invoke(task)
    }
}

/*
 * Task callback that accepts any task and performs no action.
 */
package com.melvedor.drarolio.tasks.models

internal object SelectableTaskNoOp2 : (SelectableTask) -> Unit {
    override fun invoke(task: SelectableTask) = Unit
}

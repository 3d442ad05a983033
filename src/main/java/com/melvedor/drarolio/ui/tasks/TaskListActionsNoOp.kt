package com.melvedor.drarolio.ui.tasks

/**
 * Default completion callback that ignores the new state.
 */
internal object TaskListActionsNoOp : (Boolean) -> Unit {
    /**
     * Single shared instance; the flag is dropped, so nothing observes completion changes.
     */
    override fun invoke(c: Boolean) {
    }
}

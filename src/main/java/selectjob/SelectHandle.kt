package selectjob

import app.dispatch2.DispatchScope
import handles.HiltReviewRequestComponent
import kotlinx.coroutines.selects.b_2
import waiters.SelectWaiter
import v1.c_2

/**
 * Handle for one clause of a select.
 */
class SelectHandle(
    /** The select instance.  */
    val select: b_2,
    /** The select clause.  */
    val selectClause: Any,
    val function: Function3<Any?, Any?, Any?, Any?>?,
    val block: Function3<Any?, Any?, Any?, Any?>?,
    val scope: DispatchScope?,
    val dispatchContext: c_2,
    val onReceiptAcknowledged: Function3<Any?, Any?, Any?, Any?>?
) {
    /** The state of the handle: a waiter or a disposable handle.  */
    var state: Any? = null

    /** The index of the handle.  */
    var index = -1

    /** Dispose the handle.  */
    fun dispose() {
        // Only a waiter or a disposable handle is acted on; any other state, including null, makes
        // this a no-op.
        if (state is SelectWaiter) {
            (state as SelectWaiter).onCancellation(index, select.j)
        } else if (state is HiltReviewRequestComponent) {
            (state as HiltReviewRequestComponent).dispose()
        }
    }
}

/*
 * Hands each Either emitted into the collected flow straight to the wrapped action handler,
 * unchanged.
 */
package app.flow2

import app.callback.ActionHandler
import arrow.core.Either
import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowCollector(
    private val actionHandler: ActionHandler,
    val mode: Int,
) : FlowCollector<Either<*, *>> {

    override suspend fun emit(value: Either<*, *>) {
        actionHandler(value)
    }
}

/*
 * Converts a failure into an emitted UseCaseError; cancellation is logged and rethrown instead.
 */
package com.melvedor.drarolio.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import logging.Diagnostics
import results.UseCaseError

private suspend fun FlowCollector<Result>.emitFailure(cause: Throwable) {
    if (cause is CancellationException) {
        Diagnostics.i(cause)

        // Rethrowing lets coroutine cancellation propagate rather than become an error result.
        throw cause
    }

    Diagnostics.d(cause)

    emit(
        UseCaseError(
            cause = cause,
        ),
    )
}

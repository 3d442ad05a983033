/*
 * Emits a failure into a flow as an EitherLeft holding the error that toError builds from the
 * thrown cause.
 */
package com.melvedor.drarolio.locating.data

import apierror.toError
import app.core.result.EitherLeft
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitFailure(cause: Throwable) {
    emit(EitherLeft(toError(cause, null)))
}

package com.melvedor.drarolio.notification.data

import app.api.model.ApiError
import app.api.model.ErrorMapper
import app.core.result.EitherLeft
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the mapped error when unregistering the FCM token fails.
 */
internal suspend fun FlowCollector<EitherLeft<ApiError>>.handleUnregisterFCMTokenError(cause: Throwable) {
    val error = ErrorMapper.toError(cause, null)
    // Emitting suspends until the collector accepts the value; the cause is not rethrown.
    emit(EitherLeft(error))
}

package com.melvedor.drarolio.notification.data

import app.api.model.ApiError
import app.api.model.ErrorMapper
import app.core.result.EitherLeft
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the mapped error when registering the FCM token fails.
 */
internal suspend fun FlowCollector<EitherLeft<ApiError>>.handleRegisterFCMTokenError(cause: Throwable) {
    val error = ErrorMapper.toError(cause, null)
    // Collectors receive the mapped failure as a value, not as a thrown exception.
    emit(EitherLeft(error))
}

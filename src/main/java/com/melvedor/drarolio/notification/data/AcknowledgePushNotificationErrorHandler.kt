package com.melvedor.drarolio.notification.data

import app.api.model.ApiError
import app.api.model.ErrorMapper
import app.core.result.EitherLeft
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the mapped error when acknowledging a push notification fails.
 */
internal suspend fun FlowCollector<EitherLeft<ApiError>>.handleAcknowledgePushNotificationError(cause: Throwable) {
    val error = ErrorMapper.toError(cause, null)
    // The failure goes downstream as an EitherLeft value; this handler never rethrows the cause.
    emit(EitherLeft(error))
}

/*
 * Reports the throwable, then emits a Left carrying a new ApiError2, so the collector receives the
 * failure as a value.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import app.api.model.ApiError2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.handleSentInvitesError(
    eventFlowCollector: FlowCollector<Either<AppError, Boolean>>,
    throwable: Throwable,
) {
    errorReporter.report(throwable)
    eventFlowCollector.emit(Either.Left(ApiError2()))
}

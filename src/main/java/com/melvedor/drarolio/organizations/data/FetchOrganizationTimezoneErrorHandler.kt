/*
 * Converts any Throwable raised while fetching a time zone into an ApiError and emits it as
 * EitherLeft, so the failure reaches collectors as a value.
 */
package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import app.api.errors.toApiError
import kotlinx.coroutines.flow.FlowCollector
import app.core.result.Result2 as Either
import app.core.result.EitherLeft

/**
 * Class that handles and transforms errors into [EitherLeft] results.
 */
internal class FetchOrganizationTimezoneErrorHandler :
    suspend (FlowCollector<Either<ApiError, TimeZoneDTO>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Either<ApiError, TimeZoneDTO>>,
        throwable: Throwable
    ) {
        // Emitting rather than rethrowing keeps the stream's element type unchanged for downstream
        // code.
        flowCollector.emit(EitherLeft(throwable.toApiError(null)))
    }
}

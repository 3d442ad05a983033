/*
 * Turns any Throwable from the organization settings fetch into an ApiError wrapped in EitherLeft,
 * emitted into the same collector that successful lists go to.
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
internal class FetchOrganizationsSettingsErrorHandler :
    suspend (FlowCollector<Either<ApiError, List<OrganizationSettingsDTO>>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Either<ApiError, List<OrganizationSettingsDTO>>>,
        throwable: Throwable
    ) {
        // Collectors therefore must check for EitherLeft instead of catching an exception.
        flowCollector.emit(EitherLeft(throwable.toApiError(null)))
    }
}

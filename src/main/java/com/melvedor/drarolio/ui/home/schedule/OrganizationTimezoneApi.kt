package com.melvedor.drarolio.ui.home.schedule

import app.api.model.NetworkError
import app.api.model.toError
import app.siteid.OrganizationTimezone
import arrow.core.Either
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.currentOrganizationId
import model.RepositoryError
import results.Result

/** The organization reads the schedule screen makes through the organization service. */
internal class OrganizationTimezoneApi(private val service: OrganizationService) {

    /**
     * The current organization's time zone; null when there is no current organization (no
     * request is made). A failed request is a NetworkError when it failed on the network, an
     * UnknownError otherwise.
     */
    suspend fun getOrganizationTimezone(): Either<RepositoryError, OrganizationTimezone?> {
        val organizationId = service.dataStore.currentOrganizationId() ?: return Either.Right(null)
        return when (val result = service.repository.api.fetchOrganizationTimezone(organizationId)) {
            is Result.Success -> Either.Right(OrganizationTimezone(result.data))
            is Result.Error -> Either.Left(
                when (val error = result.exception.toError()) {
                    is NetworkError -> RepositoryError.NetworkError(error.message)
                    else -> RepositoryError.UnknownError(result.exception.message ?: "")
                }
            )
        }
    }
}

/** The service's organization reads for the schedule screen. */
internal val OrganizationService.api: OrganizationTimezoneApi get() = OrganizationTimezoneApi(this)

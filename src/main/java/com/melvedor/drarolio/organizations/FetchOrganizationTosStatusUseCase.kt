package com.melvedor.drarolio.organizations

import app.params.OrgIdParams
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import logging.Logger
import outcomes.KotlinResult

/**
 * Tells whether the self user has accepted the terms of service of an organization. A false
 * answer asks the home screen to show the terms.
 */
class FetchOrganizationTosStatusUseCase(
    private val remoteDataSource: OrganizationRemoteDataSource,
    private val logger: Logger,
) {
    /**
     * A failed fetch is logged and counts as accepted, so the terms are not shown on an error.
     */
    suspend fun execute(params: OrgIdParams): Boolean =
        when (val result = remoteDataSource.fetchOrganizationTosStatus(params.orgId)) {
            is KotlinResult.Success -> result.value.accepted
            is KotlinResult.Failure -> {
                logger.error(result.error, "Failed to fetch organization TOS status")
                true
            }
        }

    /** The name the home screen's organization collector uses for [execute]. */
    suspend fun fetchTosStatus(params: OrgIdParams): Boolean = execute(params)
}

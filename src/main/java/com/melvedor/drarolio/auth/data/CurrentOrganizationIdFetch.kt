package com.melvedor.drarolio.auth.data

import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import results.Result

/**
 * The id of the user's first organization for each successful fetch of the user's
 * organizations; failed fetches and users without organizations emit nothing.
 */
internal fun OrganizationRemoteDataSource.fetchCurrentOrganizationId(): Flow<Int> =
    fetchMyOrganizations().mapNotNull { result ->
        (result as? Result.Success)?.data?.firstOrNull()?.id
    }

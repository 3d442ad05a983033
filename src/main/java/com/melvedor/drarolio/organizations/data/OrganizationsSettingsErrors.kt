package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError

/** Why the organizations' settings are not given (yet) to the collector. */
sealed interface GetOrganizationsSettingsError {

    /** The remote fetch failed with [error]. */
    data class Remote(val error: ApiError) : GetOrganizationsSettingsError
}

/** Nothing can be read from the cache: no signed-in user, or the cached query gave nothing. */
data object DatabaseNoDataStateError : GetOrganizationsSettingsError

/** A remote fetch is under way and no cached settings were shown meanwhile. */
data object LoadingStateError : GetOrganizationsSettingsError

/** Which sources answer one cached emission: the cached list, a remote fetch, or both. */
data class GetOrganizationSettingsRequests(
    val shouldFetchFromDatabase: Boolean,
    val shouldFetchFromRemote: Boolean,
)

/** This remote failure as a settings error. */
fun ApiError.toGetOrganizationsSettings(): GetOrganizationsSettingsError = GetOrganizationsSettingsError.Remote(this)

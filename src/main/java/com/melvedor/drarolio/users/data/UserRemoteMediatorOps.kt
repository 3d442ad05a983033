package com.melvedor.drarolio.users.data

import app.api.errors.toApiError
import app.api.model.ApiError
import app.api.model.RestApiError as AppError
import app.graphql.model.GeneralUserDetails
import app.graphql.model.OrganizationOrganizationalUnit
import app.graphql.model.OrganizationalUnitQueryData2
import app.graphql.model.PaginatedUsersInScopes
import app.mapper.toUserFragmentDto
import app.graphql.OrganizationalUnitInput
import app.graphql.SearchUsersOptions
import app.graphql.model.FetchMembersForOrganizationQuery
import app.siteid.SiteId
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection as PaginationDirectionV2
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.PaginationDirection
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.utils.network.withRetry
import errors.toAppError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import units.OrganizationalUnitId

// The members UserRemoteMediator reads its pages through.

/** The organization the user works in now; null while none is stored (kept as -1). */
suspend fun PreferenceStore.currentOrganizationId(): OrganizationId? =
    getCurrentOrganizationId()?.takeIf { it != -1 }?.let(::OrganizationId)

/** The signed-in user's id; null when signed out. */
suspend fun PreferenceStore.currentUserId(): String? = getUserId()

/** The error's text, as the mediator reports a failed page. */
fun ApiError.message(): String = message

/**
 * One page of the organization's members after the member [afterId] (the first page when null),
 * [first] at most, in the scopes [units] (all when empty).
 */
suspend fun UserRemoteDataSource.fetchMembers(
    id: OrganizationId,
    afterId: UserId?,
    first: Int,
    paginationDirection: PaginationDirection,
    units: List<OrganizationalUnitId>
): Either<AppError, List<UserDTO>> = authClientV2.query(
    FetchMembersForOrganizationQuery(
        id = id.rawValue,
        afterId = Optional.presentIfNotNull(afterId?.rawValue),
        limit = first,
        direction = PaginationDirectionV2.safeValueOf(paginationDirection.rawValue),
        filters = Optional.Present(SearchUsersOptions(Optional.Absent)),
        scopes = Optional.Present(units.map {
            when (it) {
                is OrganizationId -> OrganizationalUnitInput(id = it.rawValue, type = OrganizationalUnitType.organization)
                is DepartmentId -> OrganizationalUnitInput(id = it.rawValue, type = OrganizationalUnitType.department)
                is SiteId -> OrganizationalUnitInput(id = it.rawValue, type = OrganizationalUnitType.site)
                else -> error("Unknown organizational unit: $it")
            }
        })
    )
).toFlow()
    .withRetry()
    .map { response ->
        val data = response.data
        if (!response.hasErrors() && data != null) data.toMembers(logger).right() else response.toApiError().left()
    }
    .catch { emit(toAppError(it, null).left()) }
    .first()
    .onLeft { logger.log(it.toString()) }

/**
 * The members of the page, with their role, work status and account status; a unit or scope
 * error answers no members (logged), which ends the paging.
 */
internal fun OrganizationalUnitQueryData2.toMembers(logger: Logger): List<UserDTO> {
    val organization = organizationalUnitQuery.organizationalUnit as? OrganizationOrganizationalUnit
    val page = organization?.paginatedMembersInScopes as? PaginatedUsersInScopes
    if (page == null) {
        logger.log("FetchMembersForOrganizationQuery not handled for ${organization?.paginatedMembersInScopes ?: organizationalUnitQuery.organizationalUnit}")
        return emptyList()
    }
    return page.users.filterIsInstance<GeneralUserDetails>().map { user ->
        user.toUserFragmentDto().copy(
            status = user.accountStatus.rawValue,
            jobTitle = user.role,
            workStatus = user.workStatus.status?.rawValue,
            statusDescription = user.workStatus.message,
        )
    }
}

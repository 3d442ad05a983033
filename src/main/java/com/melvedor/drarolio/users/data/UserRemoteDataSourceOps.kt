package com.melvedor.drarolio.users.data

import app.api.errors.toApiError
import app.api.model.RestApiError as AppError
import app.auth.query.UserMappers
import app.chat.member.InviteActionDetails
import app.chat.member.UserInvite
import app.graphql.fragment.NamePartsUserFields
import app.graphql.fragment.UserInviteFields
import app.graphql3.AllUsersFullQuery
import app.graphql3.AllUsersMinimalQuery
import app.graphql3.Colleague
import app.graphql3.FetchSentInvitesQuery
import app.mapper.toAddressEntityDto
import app.mapper.toUserDtoFromWorkStatus
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus as UserInvitationStatusInput
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.InviteAction
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserInvitationStatus
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.utils.network.withRetry
import errors.toAppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import mapping.MappingContext
import java.time.Instant
import java.time.ZoneId

// UserRepository reads the remote members by the names below; each is a thin member over an
// operation that builds, answering like the members of UserRemoteDataSource do.

/** The user with [id], addresses included, as FetchUser selects it. */
suspend fun UserRemoteDataSource.fetchUser(id: String): Either<AppError, UserDTO> =
    fetchUserWithId(id).map { it.profile.generalUserFields.toUserDtoFromWorkStatus() }

/** Invites the signed-in user sent that still wait for the invitee or for an admin. */
fun UserRemoteDataSource.fetchSentInvites(): Flow<Either<AppError, List<UserInviteFields>>> =
    authApolloClient.query(
        FetchSentInvitesQuery(
            Optional.Present(
                listOf(UserInvitationStatusInput.pending_user_acceptance, UserInvitationStatusInput.pending_admin_approval)
            )
        )
    ).toFlow()
        .withRetry()
        .map { response ->
            val data = response.data
            if (!response.hasErrors() && data != null) {
                data.me.sentInvites.map { it.userInviteFields }.right()
            } else {
                response.toApiError().left()
            }
        }
        .catch { emit(toAppError(it, null).left()) }
        .onEach { result -> result.onLeft { logger.log(it.toString()) } }

/** Every colleague with statuses, work status proxy and addresses. */
suspend fun UserRemoteDataSource.fetchMembers(): Either<AppError, List<UserDTO>> =
    authApolloClient.query(AllUsersFullQuery(Optional.Present(true))).toFlow()
        .withRetry()
        .map { response ->
            val data = response.data
            if (!response.hasErrors() && data != null) {
                with(UserMappers) { data.userListFromBatch() }.right()
            } else {
                response.toApiError().left()
            }
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

/**
 * Colleagues with names, avatar and statuses only, read through the normalized cache as
 * [requestPolicy] asks, keeping those whose account status is [status] (all of them for NONE_, no filter).
 */
suspend fun UserRemoteDataSource.fetchMembersMinimal(
    requestPolicy: RequestPolicy,
    status: UserStatus
): Either<AppError, List<UserDTO>> = authApolloClient.query(AllUsersMinimalQuery())
    .fetchPolicy(
        when (requestPolicy) {
            RequestPolicy.CACHE_FIRST, RequestPolicy.IF_NEW_OR_STALE -> FetchPolicy.CacheFirst
            RequestPolicy.CACHE_THEN_NETWORK -> FetchPolicy.CacheAndNetwork
            RequestPolicy.NETWORK_ONLY, RequestPolicy.REFRESH, RequestPolicy.FORCE -> FetchPolicy.NetworkOnly
        }
    )
    .toFlow()
    .map { response ->
        val data = response.data
        if (!response.hasErrors() && data != null) {
            data.colleagues.filterIsInstance<Colleague>()
                .filter { status == UserStatus.NONE_ || it.status.rawValue == status.rawValue }
                .map { with(UserMappers) { it.userFromRecord() } }
                .right()
        } else {
            response.toApiError().left()
        }
    }
    .catch { emit(toAppError(it, null).left()) }
    .let { if (requestPolicy == RequestPolicy.CACHE_THEN_NETWORK) it.last() else it.first() }
    .onLeft { logger.log(it.toString()) }

/** Invites the given addresses, each sent with its address and type. */
suspend fun UserRemoteDataSource.inviteUsersByAddress(addresses: ArrayList<Address>) =
    inviteUsersByAddress(addresses.mapTo(ArrayList()) { mapOf("address" to it.address, "type" to it.type.type) })

suspend fun UserRemoteDataSource.removeAddress(address: String, type: String) = removeSelfAddress(address, type)

suspend fun UserRemoteDataSource.pageUserByIdentifiers(userId: String, message: String, pagingSystem: String) =
    pageUser(userId, message, pagingSystem)

suspend fun UserRemoteDataSource.updateSelfAvatar(fileId: Int) = updateSelfProfilePicture(fileId)

/**
 * An invite the signed-in user sent, as the model. [context] gives the signed-in user's id, which
 * marks the users that are that user, as in UserInvite.toProfile.
 */
fun UserInvite.Companion.from(dto: UserInviteFields, context: MappingContext): UserInvite {
    val currentUserId = context(null) as? String
    return UserInvite(
        id = dto.id,
        invitedUser = dto.user?.namePartsUserFields?.toUser(currentUserId),
        address = dto.address?.addressFragment?.let { Address.from(it.toAddressEntityDto()) },
        organization = Organization.fromDto(OrganizationDTO(id = dto.organization.id, name = dto.organization.name), context),
        invitedBy = dto.invitedBy.namePartsUserFields.toUser(currentUserId),
        inviteStatus = UserInvitationStatus.safeValueOf(dto.inviteStatus.rawValue),
        updatedAt = Instant.parse(dto.updatedAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        createdAt = Instant.parse(dto.createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        history = ArrayList(
            dto.history.map { item ->
                InviteActionDetails(
                    action = InviteAction.map[item.action.rawValue] ?: InviteAction.UNKNOWN__,
                    createdAt = kotlinx.datetime.Instant.parse(item.createdAt)
                        .toLocalDateTime(TimeZone.currentSystemDefault()),
                )
            },
        ),
        adminApprovalRequired = dto.isAdminApprovalRequired,
    )
}

private fun NamePartsUserFields.toUser(currentUserId: String?): User =
    User.Builder(id = userId, username = username, firstName = firstname.orEmpty(), lastName = lastname.orEmpty())
        .setSelf(currentUserId == userId)
        .build()

/** The value of a successful remote call, as UserRepository reads it. */
val <T> result.Result.Success<T>.value: T get() = data

/**
 * The organization's member count from FetchTotalUserCountForOrganization; 0 when the unit or its
 * members come back as an error variant, as UserService reports any failure.
 */
fun app.graphql.model.OrganizationalUnitQueryData5.totalResultsCount(): Int =
    ((organizationalUnitQuery.organizationalUnit as? app.graphql.model.OrganizationalUnit3)
        ?.paginatedMembersInScopes as? app.graphql.model.PaginatedMembersTotal)?.totalResultsCount ?: 0

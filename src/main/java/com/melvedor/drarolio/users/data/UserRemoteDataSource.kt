package com.melvedor.drarolio.users.data

import arrow.core.Either
import arrow.core.flatten
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import app.graphql3.AddBackupNotificationAddressMutation
import app.graphql3.CancelInviteMutation
import app.graphql3.FetchBackupNotificationAddressesQuery
import app.graphql3.FetchUserQuery
import app.graphql3.InviteUsersByAddressMutation
import app.graphql3.PageRoleMutation
import app.graphql3.RemoveBackupNotificationAddressMutation
import app.graphql3.RemoveSelfAddressMutation
import app.graphql3.ResendInviteMutation
import app.graphql3.SendPageMutation
import app.graphql3.SupportQuery
import app.graphql3.UpdateSelfProfileMutation
import app.graphql3.UpdateSelfProfilePictureMutation
import app.graphql3.UpdateUserStatusMutation
import app.graphql3.LocatingData8
import app.graphql3.ProfileData2
import app.graphql3.SelfContainerData
import app.graphql3.ResponseData
import app.graphql3.SelfQueryData
import app.graphql.model.OrganizationalUnitQueryData5
import app.graphql.types.CreateAddressInput
import app.graphql.types.UserDetails
import app.graphql.model.FetchMembersForOrganizationQuery
import app.graphql.model.FetchTotalUserCountForOrganizationQuery
import app.graphql.model.UpdateAddressAccessMutation
import app.graphql.OrganizationalUnitInput
import app.graphql.fragment.UserInviteFields
import app.graphql.SearchUsersOptions
import app.graphql.model.OrganizationalUnitQueryData2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.api.v1.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.melvedor.drarolio.api.v2.auth.type.AccessType as AccessTypeV2
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection as PaginationDirectionV2
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.models.PaginationDirection
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.utils.network.executeWithRetry
import com.melvedor.drarolio.utils.network.withRetry
import app.api.model.RestApiError as AppError
import app.api.model.UnknownError2 as UnexpectedError
import errors.toAppError
import errors.toIoError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import app.mapper.toAddressDto
import app.mapper.toAddressEntityDto
import app.auth.query.UserMappers
import app.api.errors.toApiError
import app.api.model.toIoException
import result.Result
import units.OrganizationalUnitId
import app.siteid.SiteId
import kotlin.coroutines.cancellation.CancellationException

/**
 * Remote data source for user-related GraphQL operations.
 */
class UserRemoteDataSource(
    internal val authApolloClient: ApolloClient,
    internal val authClientV2: ApolloClient,
    internal val logger: Logger
) {

    /**
     * Attempts to add a list of backup notification addresses to the currently logged-in user
     *
     * @param addresses List of addresses to add
     *
     * @return Updated backup notification addresses, or an error if the operation fails.
     */
    suspend fun addBackupNotificationAddresses(addresses: List<Address>): Either<AppError, List<Address>> = Either.catch {
        // Every entry is sent with its access present, taken from the address's visibility.
        val mappedAddresses = addresses.map {
            CreateAddressInput(
                address = it.address,
                type = AddressType.safeValueOf(it.type.type),
                access = Optional.Present(AccessType.safeValueOf(it.visibility.rawValue))
            )
        }
        // Mutations in this class are executed once, with no retry. The fetch queries go through
        // executeWithRetry or withRetry instead.
        val response = authApolloClient.mutation(AddBackupNotificationAddressMutation(mappedAddresses)).execute()
        // The inner catch separates failures while reading the response from failures while
        // sending it. A throw here becomes an UnexpectedError carrying the throwable's message, or
        // an empty one when it has none. A throw from the request above reaches mapLeft and goes
        // through toAppError instead. flatten then merges the nested Either, so callers see a
        // single AppError on the left.
        Either.catch {
            val data = response.data
            // A response counts as success only when it has no GraphQL errors and its data is
            // non-null. Partial data that arrives together with errors is reported as a failure
            // through toApiError.
            if (!response.hasErrors() && data != null) {
                data.self.addBackupNotificationMethod.map { Address.from(it.addressFragment.toAddressEntityDto()) }.right()
            } else {
                response.toApiError().left()
            }
        }.getOrElse { UnexpectedError(it.message ?: "").left() }
    }.mapLeft { toAppError(it, null) }
        .flatten()
        .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to cancel an invite for a specified invite ID
     *
     * @param inviteId ID of the invite to cancel
     */
    suspend fun cancelInvite(inviteId: Int): Either<AppError, UserInviteFields> = authApolloClient
        .mutation(CancelInviteMutation(inviteId)).toFlow()
        .map { response ->
            val data = response.data
            if (!response.hasErrors() && data != null) data.self.cancelInvite.userInviteFields.right() else response.toApiError().left()
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

    /**
     * Changes the work status of the currently logged-in user
     *
     * @param workStatus Work status to change to
     * @param fromDate Optional start date
     * @param endDate Optional end date
     * @param description Optional work status description
     * @param visibility Visibility of the work status
     *
     * @return Updated work status of the user, or an error if the operation fails.
     */
    suspend fun changeUserStatus(
        workStatus: String,
        userId: String?,
        fromDate: String? = null,
        endDate: String? = null,
        description: String? = null,
        visibility: ArrayList<String> = arrayListOf()
    ): Result<UserDTO, Throwable> = try {
        // Dates are left out of the request when null, while description and visibility are always
        // sent. An empty visibility list is therefore sent as an empty list rather than omitted.
        val response = authApolloClient.mutation(
            UpdateUserStatusMutation(
                status = Optional.Present(WorkStatus.safeValueOf(workStatus)),
                proxyId = Optional.Present(userId),
                startDate = Optional.presentIfNotNull(fromDate),
                endDate = Optional.presentIfNotNull(endDate),
                description = Optional.Present(description),
                resetFields = Optional.Present(visibility.map { UserStatusField.safeValueOf(it) })
            )
        ).execute()
        // Failures while mapping the returned data are passed back as they are. Only failures of
        // the request itself get the toIoError wrapping in the outer catch.
        try {
            val data = response.data
            if (!response.hasErrors() && data != null) {
                // A throw from the mapper is caught by the inner catch and returned as a Failure
                // without toIoError wrapping.
                Result.Success(with(UserMappers) { data.userFromWrapper() })
            } else {
                Result.Failure(response.toIoException())
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancelling the calling coroutine still
            // cancels it. Without this, the Throwable catch below would report cancellation as a
            // Failure.
            throw e
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Request failures are wrapped by toIoError with code 2 and a message naming the
        // operation. The original throwable is passed along as well.
        Result.Failure(toIoError(2, "Fail to change user status", e))
    }

    /**
     * Attempts to fetch a list of backup notification addresses for the currently logged-in user
     *
     * @return List of backup notification addresses, or an error if the operation fails.
     */
    suspend fun fetchBackupNotificationAddresses(): Either<AppError, List<Address>> = Either.catch {
        // Unlike the add and remove mutations, this read is executed with retry.
        val response = authApolloClient.query(FetchBackupNotificationAddressesQuery()).executeWithRetry()
        Either.catch {
            val data = response.data
            if (!response.hasErrors() && data != null) {
                data.me.backupNotificationAddresses.map { Address.from(it.addressFragment.toAddressEntityDto()) }.right()
            } else {
                response.toApiError().left()
            }
        }.getOrElse { UnexpectedError(it.message ?: "").left() }
    }.mapLeft { toAppError(it, null) }
        .flatten()
        .onLeft { logger.log(it.toString()) }

    /**
     * Fetches a list of members within the organizational units specified in the [units] list
     *
     * @param id the ID of the organization
     * @param searchTerm an optional search query
     * @param first the number of results to return
     * @param paginationDirection the direction to paginate results in
     * @param units a list of organizational units to specify which units' members to return from
     */
    suspend fun fetchMembers(
        id: OrganizationId,
        searchTerm: String?,
        first: Int,
        paginationDirection: PaginationDirection,
        units: List<OrganizationalUnitId>
    ): Either<AppError, OrganizationalUnitQueryData2> = authClientV2.query(
        FetchMembersForOrganizationQuery(
            id = id.rawValue,
            afterId = Optional.Absent,
            limit = first,
            direction = PaginationDirectionV2.safeValueOf(paginationDirection.rawValue),
            filters = Optional.Present(SearchUsersOptions(Optional.presentIfNotNull(searchTerm))),
            scopes = Optional.Present(units.map {
                // OrganizationalUnitId is a plain interface, so this when needs an else branch; a
                // subtype not mapped here fails at run time.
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
            // The catch sits after map, so exceptions from the request, the retry wrapper and this
            // check all end up as a Left instead of escaping. first() takes only the first emitted
            // response.
            if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to fetch the support user
     *
     * @return support user, an error if the operation failed
     */
    suspend fun fetchSupportUser(): Either<AppError, UserDTO> = Either.catch {
        val response = authApolloClient.query(SupportQuery()).executeWithRetry()
        Either.catch {
            val data = response.data
            if (!response.hasErrors() && data != null) {
                with(UserMappers) { data.userFromAccount() }.right()
            } else {
                response.toApiError().left()
            }
        }.getOrElse { UnexpectedError(it.message ?: "").left() }
    }.mapLeft { toAppError(it, null) }
        .flatten()
        .onLeft { logger.log(it.toString()) }

    /**
     * Fetches the total user count within the organizational unit specified
     *
     * @param unitId the organizational unit ID to fetch total number of members
     */
    suspend fun fetchTotalUsersForUnit(
        unitId: OrganizationId
    ): Either<AppError, OrganizationalUnitQueryData5> = authClientV2.query(
        FetchTotalUserCountForOrganizationQuery(organizationId = unitId.rawValue)
    ).toFlow()
        .withRetry()
        .map { response ->
            val data = response.data
            // Same handling as fetchMembers: an error response or a thrown exception both end as a
            // logged Left.
            if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to fetch the user with the given user id
     *
     * @param userId User id of the user
     */
    suspend fun fetchUserWithId(userId: String): Either<AppError, ProfileData2> =
        authApolloClient.query(FetchUserQuery(userId)).toFlow()
            .withRetry()
            .map { response ->
                val data = response.data
                if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
            }
            .catch { emit(toAppError(it, null).left()) }
            .first()
            .onLeft { logger.log(it.toString()) }

    /**
     * Invites users by their addresses
     *
     * @param list list of addresses to invite
     *
     * @return the invite response, or an error if the operation fails.
     */
    suspend fun inviteUsersByAddress(list: ArrayList<Map<String, String>>): Either<AppError, SelfQueryData> =
        authApolloClient.mutation(
            InviteUsersByAddressMutation(
                addresses = list.mapTo(ArrayList()) { addressMap ->
                    CreateAddressInput(
                        address = addressMap.getOrDefault("address", ""),
                        type = AddressType.safeValueOf(addressMap.getOrDefault("type", ""))
                    )
                }
            )
        ).toFlow()
            .map { response ->
                val data = response.data
                // Invites are sent in a single mutation. Any GraphQL error fails the whole call,
                // even if the response carries data.
                if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
            }
            .catch { emit(toAppError(it, null).left()) }
            .first()
            .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to page a role with the supplied [number]
     *
     * @param roleId ID of the role to send page to
     * @param number number used to send the page
     *
     * @return the page response, or an error if the operation fails.
     */
    suspend fun pageRole(
        roleId: Int,
        number: PhoneNumber
    ): Either<AppError, LocatingData8> =
        authApolloClient.mutation(
            PageRoleMutation(
                roleId = roleId,
                callback = number.rawValue
            )
        ).toFlow()
            .map { response ->
                val data = response.data
                if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
            }
            .catch { emit(toAppError(it, null).left()) }
            .first()
            .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to page a user with the supplied [userId] and [number]
     *
     * @param userId ID of the user to receive the page
     * @param message message to send with the page
     * @param number number used to send the page
     *
     * @return the page response, or an error if the operation fails.
     */
    suspend fun pageUser(
        userId: String,
        message: String,
        number: PhoneNumber
    ): Either<AppError, ResponseData> =
        authApolloClient.mutation(
            SendPageMutation(
                userId = userId,
                message = Optional.Present(message),
                address = Optional.Present(number.rawValue)
            )
        ).toFlow()
            .map { response ->
                val data = response.data
                if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
            }
            .catch { emit(toAppError(it, null).left()) }
            .first()
            .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to page a user with the supplied [userId], [message], and [pagingSystem]
     *
     * @param userId ID of the user to receive the page
     * @param message message to send
     * @param pagingSystem paging system used to send the page
     *
     * @return the page response, or an error if the operation fails.
     */
    suspend fun pageUser(
        userId: String,
        message: String,
        pagingSystem: String
    ): Either<AppError, ResponseData> =
        authApolloClient.mutation(
            SendPageMutation(
                userId = userId,
                message = Optional.Present(message),
                address = Optional.Present(pagingSystem)
            )
        ).toFlow()
            .map { response ->
                val data = response.data
                // This overload differs from the one above only by taking the paging system as a
                // plain String rather than a PhoneNumber. Overload resolution depends on the
                // argument's type.
                if (!response.hasErrors() && data != null) data.right() else response.toApiError().left()
            }
            .catch { emit(toAppError(it, null).left()) }
            .first()
            .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to remove a list of backup notification addresses on the currently logged-in user
     *
     * @param addresses List of addresses to remove
     *
     * @return Updated backup notification addresses, or an error if the operation fails.
     */
    suspend fun removeBackupNotificationAddresses(addresses: List<Address>): Either<AppError, List<Address>> = Either.catch {
        val mappedAddresses = addresses.map {
            CreateAddressInput(
                address = it.address,
                type = AddressType.safeValueOf(it.type.type),
                access = Optional.Present(AccessType.safeValueOf(it.visibility.rawValue))
            )
        }
        // Uses the same CreateAddressInput shape as the add mutation. On success, the address list
        // returned by the server is mapped and handed back.
        val response = authApolloClient.mutation(RemoveBackupNotificationAddressMutation(mappedAddresses)).execute()
        Either.catch {
            val data = response.data
            if (!response.hasErrors() && data != null) {
                data.self.removeBackupNotificationMethod.map { Address.from(it.addressFragment.toAddressEntityDto()) }.right()
            } else {
                response.toApiError().left()
            }
        }.getOrElse { UnexpectedError(it.message ?: "").left() }
    }.mapLeft { toAppError(it, null) }
        .flatten()
        .onLeft { logger.log(it.toString()) }

    /**
     * Removes an address from a user's profile
     *
     * @param address address to remove
     * @param type type of the address to remove
     */
    suspend fun removeSelfAddress(
        address: String,
        type: String
    ): Either<AppError, Unit> = Either.catch {
        val response = authApolloClient.mutation(
            RemoveSelfAddressMutation(
                address = address,
                type = AddressType.safeValueOf(type)
            )
        ).execute()
        Either.catch {
            // Success depends only on the absence of errors and the presence of data; the returned
            // payload itself is discarded.
            if (!response.hasErrors() && response.data != null) {
                Unit.right()
            } else {
                response.toApiError().left()
            }
        }.getOrElse { UnexpectedError(it.message ?: "").left() }
    }.mapLeft { toAppError(it, null) }
        .flatten()
        .onLeft { logger.log(it.toString()) }

    /**
     * Resends an invite for a specified invite ID
     *
     * @param inviteId ID of the invite to resend
     *
     * @return the resend response, or an error if the operation fails.
     */
    suspend fun resendInvite(inviteId: Int): Either<AppError, UserInviteFields> = authApolloClient
        .mutation(ResendInviteMutation(inviteId)).toFlow()
        .map { response ->
            val data = response.data
            // The resent invite's fields are returned; callers map them to the model.
            if (!response.hasErrors() && data != null) data.self.resendInvite.userInviteFields.right() else response.toApiError().left()
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

    /**
     * Attempts to update visibility for a given address
     *
     * @param address address to update
     * @param visibility new visibility to set for the given address
     */
    suspend fun updateSelfAddressVisibility(address: String, visibility: String): Either<AppError, Unit> = authClientV2.mutation(
        UpdateAddressAccessMutation(
            address = address,
            access = AccessTypeV2.safeValueOf(visibility)
        )
    ).toFlow()
        .map { response ->
            if (!response.hasErrors() && response.data != null) Unit.right() else response.toApiError().left()
        }
        .catch { emit(toAppError(it, null).left()) }
        .first()
        .onLeft { logger.log(it.toString()) }

    /**
     * Updates the currently logged-in user details with the specified parameters
     *
     * @param firstName Value to update for first name
     * @param lastName Value to update for last name
     * @param title Value to update for job title
     *
     * @return Updated user details, or an error if the operation fails.
     */
    suspend fun updateSelfProfile(
        firstName: String?,
        lastName: String?,
        title: String?
    ): Result<UserDTO, Throwable> =
        try {
            // Optional.Present also wraps null, so a null argument is sent as an explicit null
            // instead of being left out of the input. This differs from presentIfNotNull in
            // changeUserStatus, which omits null dates.
            val response = authApolloClient.mutation(
                UpdateSelfProfileMutation(
                    UserDetails(
                        Optional.Present(firstName),
                        Optional.Present(lastName),
                        Optional.Present(title)
                    )
                )
            ).execute()
            // Mapping failures are returned unwrapped; only failures of the request get the
            // toIoError wrapping below.
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    Result.Success(with(UserMappers) { data.userFromNameOnly() })
                } else {
                    Result.Failure(response.toIoException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a failed profile update.
            throw e
        } catch (e: Throwable) {
            // Code 2 and an operation-specific message wrap any failure of the request itself.
            Result.Failure(toIoError(2, "Fail to update user profile", e))
        }

    /**
     * Updates the currently logged-in user details with the specified profile picture
     *
     * @param fileId ID of the picture to set
     *
     * @return Updated profile picture, or an error if the operation fails.
     */
    suspend fun updateSelfProfilePicture(fileId: Int): Result<String?, Throwable> =
        try {
            val response = authApolloClient.mutation(
                UpdateSelfProfilePictureMutation(fileId)
            ).execute()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    // A missing profile picture yields Success(null), so a null value here does
                    // not signal failure; failures always come back as Result.Failure.
                    Result.Success(data.self.updateProfilePicture.profilePic?.url)
                } else {
                    Result.Failure(response.toIoException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a Failure.
            throw e
        } catch (e: Throwable) {
            Result.Failure(toIoError(2, "Fail to update profile picture", e))
        }
}

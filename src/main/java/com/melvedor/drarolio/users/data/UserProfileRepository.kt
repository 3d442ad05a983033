/*
 * Fetches and changes the signed-in user's profile and other users' profiles through a remote
 * wrapper, then mirrors successful results into the local user and address tables and the
 * preference store. Each public method calls the remote first and touches local state only when
 * that call succeeds. Remote result types are sorted into the method's own error types. The fetch
 * methods then rebuild the returned User from the database rows they just wrote, not from the
 * network object. Thrown exceptions in the fetch and reorder paths are caught, turned into
 * GenericError and logged, so callers get them as Left values rather than as exceptions.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import mapping.toEntity
import app.data.model.AddressEntity
import app.data.model.UserEntity
import errors.AddAddressError
import errors.AddressOrderConflict
import errors.AddressOrderForbidden
import errors.AddressOrderInvalid
import errors.AddressOrderNotFound
import errors.FetchUserError
import errors.GenericError
import errors.HttpError
import errors.NetworkFailure
import app.api.model.OrganizationalUnitNotFound
import errors.ProfileUpdateForbidden
import errors.ProfileValidationError
import errors.RemoteError
import errors.SetAddressOrderError
import app.api.model.UnknownError2 as UnexpectedError
import errors.UpdateProfileError
import errors.UserNotFound
import errors.UserUnavailable
import app.featureflags.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger
import mappers.toCustomFields
import mappers.toFetchUserError
import app.api.errors.toSetAddressOrderError
import mappers.toUpdateProfileError
import profile.AddressOrderUpdated
import app.chat.member.ProfileField
import app.model.parse

/**
 * UserProfileRepository — user profile operations via the remote data source, mirrored into the local database.
 */
class UserProfileRepository(
    remoteSource: UserProfileDataSource,
    private val db: AuthDatabase,
    private val dataStore: PreferenceStore,
    private val ffs: FeatureFlags,
    private val logger: Logger,
) {
    /**
     * Only this wrapper is kept; the raw data source passed to the constructor is used nowhere
     * else.
     */
    private val remote = UserProfileRemote(remoteSource)

    /**
     * Adds an address to the profile and, on success, caches it under the stored user id. An
     * HttpError becomes UnexpectedError with its status code in the message. NetworkFailure and
     * UnexpectedError pass through unchanged. The final map drops the entity so callers only see
     * success or failure.
     */
    suspend fun addAddressWithChallenge(
        address: String,
        visibility: AddressVisibility,
        challengeToken: String?,
    ): Either<AddAddressError, Unit> =
        remote.addAddressWithChallenge(address, visibility, challengeToken)
            .mapLeft<AddAddressError> { error ->
                when (error) {
                    is NetworkFailure -> error
                    is HttpError -> UnexpectedError(
                        "AddAddressError not handled for code: ${error.code}. ${error.message}",
                    )
                    is UnexpectedError -> error
                }
            }
            .map { dto ->
                AddressEntity(
                    address = dto.address,
                    userId = dataStore.getUserId(),
                    type = dto.type,
                    label = dto.label?.value,
                    visibility = dto.visibility,
                )
            }
            .onRight { db.addressDao().insert(it) }
            .map { }

    /**
     * Emits exactly one value, the result of fetchSelf, and then completes. Each new collector
     * triggers a fresh fetch.
     */
    fun getSelfObservable(): Flow<Either<FetchUserError, User>> = flow {
        emit(fetchSelf(forceRefreshFromNetwork = false))
    }

    suspend fun isSelfDirectorySynced(): Either<RemoteError, Boolean> {
        // With no current organization the answer is Right(false), not an error, so callers can
        // treat it as "not synced".
        val orgId = dataStore.getCurrentOrganizationId() ?: return Either.Right(false)
        return remote.isSelfDirectorySynced(orgId)
    }

    /**
     * The lambda returns an Either, and Either.catch wraps it in a second one. flatten merges the
     * two, so a thrown exception and a normal Left both reach the logger as a single
     * FetchUserError.
     */
    suspend fun fetchUserWithId(id: UserId, forceFetchFromNetwork: Boolean): Either<FetchUserError, User> =
        Either.catch<Either<FetchUserError, User>> {
            val userDao = db.userDao()
            val addressDao = db.addressDao()
            // An early return@catch leaves the lambda with a Left, which flatten later passes
            // through like any other failure.
            val orgId = dataStore.getCurrentOrganizationId()
                ?: return@catch OrganizationalUnitNotFound("current org id empty").left()
            val selfUserId = dataStore.getUserId() ?: return@catch Either.Left(UserNotFound)
            // Custom fields are copied out of the DTO here because later steps work only from
            // database rows, which the shown code does not fill with custom fields.
            var customFields: List<*> = emptyList<Any?>()
            // Only a UserDTO counts as success. The three known failure results are kept as they
            // are, and any other result type becomes a GenericError naming it.
            remote.fetchUserWithId(orgId, id, ffs.isCpfFeatureEnabled())
                .mapLeft { it.toFetchUserError() }
                .flatMap { result ->
                    when (result) {
                        is UserNotFound -> Either.Left(result)
                        is UserUnavailable -> Either.Left(result)
                        is OrganizationalUnitNotFound -> Either.Left(result)
                        is UserDTO -> Either.Right(result)
                        else -> Either.Left(GenericError("Unhandled UserQueryResult: $result"))
                    }
                }
                .onRight { userDto ->
                    customFields = userDto.customFields
                    // A null address list is treated as empty, so the delete below still clears
                    // every cached address for this user.
                    val addressEntities = (userDto.addresses ?: emptyList()).map { AddressEntity.fromDto(it, id) }
                    userDao.upsert(userDto.toEntity())
                    // Deleting before inserting keeps the cache an exact copy of the server list.
                    // Without it, addresses removed on the server would stay cached.
                    addressDao.deleteByUserId(id.value)
                    addressDao.insertAll(addressEntities)
                }
                .map { userDao.getUserWithAddresses(it.id) }
                .flatMap { rows -> rows.entries.firstOrNull()?.let { Either.Right(it) } ?: Either.Left(UserNotFound) }
                .map { (userEntity, addresses) ->
                    val altContact = userEntity.altContactId
                        ?.let { userDao.getById(it) }
                        ?.toUser(selfUserId, null)
                    // The alternate contact is built with a null alternate contact of its own, so
                    // the lookup stops after one level. Addresses with a null or empty string are
                    // dropped, and only ProfileSectionDTO entries become custom fields.
                    userEntity.toUser(selfUserId, altContact)
                        .newBuilder()
                        .address(Address.fromEntities(addresses.filter { it.address.orEmpty().isNotEmpty() }))
                        .customFields(customFields.filterIsInstance<ProfileSectionDTO>().toCustomFields())
                        .build()
                }
        }
            .mapLeft { GenericError(it.message ?: "") }
            .flatten()
            .onLeft { logger.error(it.toString()) }

    /**
     * Same flow as fetchUserWithId, except a feature flag chooses between the organization-scoped
     * and the plain self query. It also refreshes the stored self e-mail.
     */
    suspend fun fetchSelf(forceRefreshFromNetwork: Boolean): Either<FetchUserError, User> =
        Either.catch<Either<FetchUserError, User>> {
            val userDao = db.userDao()
            val addressDao = db.addressDao()
            val orgId = dataStore.getCurrentOrganizationId()
                ?: return@catch OrganizationalUnitNotFound("Current org id not found").left()
            val selfUserId = dataStore.getUserId() ?: return@catch UserNotFound.left()
            var customFields: List<*> = emptyList<Any?>()
            // On the organization-scoped path, OrganizationalUnitNotFound and UnexpectedError are
            // passed on unchanged. Any other result type that is not a UserDTO becomes a
            // GenericError.
            val remoteUser: Either<FetchUserError, UserDTO> = if (ffs.isOrgScopedSelfQueryEnabled()) {
                remote.fetchSelfInOrganization(orgId, ffs.isCpfFeatureEnabled())
                    .mapLeft { it.toFetchUserError() }
                    .flatMap { result ->
                        when (result) {
                            is UserDTO -> result.right()
                            is OrganizationalUnitNotFound -> result.left()
                            is UnexpectedError -> result.left()
                            else -> GenericError("Unhandled UserQueryResult: $result").left()
                        }
                    }
            } else {
                // The plain query already yields a UserDTO on success, so only its errors need
                // mapping.
                remote.fetchSelf(ffs.isCpfFeatureEnabled()).mapLeft { it.toFetchUserError() }
            }
            remoteUser
                .onRight { userDto ->
                    customFields = userDto.customFields
                    // New address rows take their owner id from the DTO, while the delete below
                    // uses the id from the preference store.
                    val addressEntities = (userDto.addresses ?: emptyList()).map {
                        AddressEntity.fromDto(it, UserId(userDto.id))
                    }
                    userDao.upsert(userDto.toEntity())
                    addressDao.deleteByUserId(selfUserId)
                    addressDao.insertAll(addressEntities)
                    // Keep the stored self e-mail in step with the profile's e-mail address.
                    val email = (userDto.addresses ?: emptyList()).firstOrNull { it.type == AddressType.EMAIL.type }
                    // The first EMAIL-type address wins. If there is none, the previously stored
                    // e-mail is left as it was.
                    if (email != null) {
                        dataStore.setSelfEmail(email.address)
                    }
                }
                .map { userDao.getUserWithAddresses(it.id) }
                .flatMap { rows -> rows.entries.firstOrNull()?.right() ?: UserNotFound.left() }
                .map { (userEntity, addresses) ->
                    val altContact = userEntity.altContactId
                        ?.let { userDao.getById(it) }
                        ?.toUser(selfUserId, null)
                    userEntity.toUser(selfUserId, altContact)
                        .newBuilder()
                        .address(Address.fromEntities(addresses.filter { it.address.orEmpty().isNotEmpty() }))
                        .customFields(customFields.filterIsInstance<ProfileSectionDTO>().toCustomFields())
                        .build()
                }
        }
            .mapLeft { GenericError(it.message ?: "") }
            .flatten()
            .onLeft { logger.error(it.toString()) }

    /**
     * UserNotFound is reported as a GenericError. ProfileValidationError and
     * ProfileUpdateForbidden reach the caller unchanged, and any other non-DTO result becomes
     * UnexpectedError.
     */
    suspend fun updateSelfProfile(firstName: String, lastName: String, jobTitle: String): Either<UpdateProfileError, Unit> {
        val userDao = db.userDao()
        return remote.updateSelfProfile(firstName, lastName, jobTitle)
            .mapLeft { it.toUpdateProfileError() }
            .flatMap { result ->
                when (result) {
                    is UserDTO -> Either.Right(result)
                    is UserNotFound -> Either.Left(GenericError("User Not Found"))
                    is ProfileValidationError -> Either.Left(result)
                    is ProfileUpdateForbidden -> Either.Left(result)
                    else -> Either.Left(UnexpectedError("Unhandled Update Profile Result $result"))
                }
            }
            .onRight { userDto ->
                userDao.updateProfile(
                    userDto.firstName ?: "",
                    userDto.lastName ?: "",
                    userDto.jobTitle ?: "",
                    dataStore.getUserId() ?: "",
                )
            }
            .map { }
    }

    /**
     * The cached label changes only after the server accepts it. A null label is written as null
     * and clears the cached one.
     */
    suspend fun updateSelfAddressLabel(address: Address): Either<RemoteError, Unit> {
        val addressDao = db.addressDao()
        return remote.updateSelfAddressLabel(address.address, address.label).onRight {
            addressDao.updateLabel(address.label?.value, address.address, dataStore.getUserId() ?: "")
        }
    }

    /**
     * On success the new order's first e-mail address becomes the stored self e-mail, and each
     * returned address is written to the cache.
     */
    suspend fun setAddressOrder(addresses: List<Address>): Either<SetAddressOrderError, Unit> =
        Either.catch<Either<SetAddressOrderError, Unit>> {
            val addressDao = db.addressDao()
            remote.setAddressOrder(addresses)
                .mapLeft { it.toSetAddressOrderError() }
                .flatMap { result ->
                    when (result) {
                        is AddressOrderForbidden -> Either.Left(result)
                        is AddressOrderInvalid -> Either.Left(result)
                        is AddressOrderConflict -> Either.Left(result)
                        is AddressOrderNotFound -> Either.Left(result)
                        is AddressOrderUpdated -> Either.Right(result)
                        else -> Either.Left(GenericError("Unhandled SetAddressOrderResult: $result"))
                    }
                }
                .onRight { updated ->
                    val email = updated.addresses.firstOrNull { it.type == AddressType.EMAIL.type }
                    if (email != null) {
                        dataStore.setSelfEmail(email.address)
                    }
                    val addressEntities = updated.addresses.map { dto ->
                        AddressEntity.fromDto(dto, UserId(dataStore.getUserId() ?: ""))
                    }
                    // This is an upsert with no delete first, so cached addresses missing from the
                    // returned list stay in the table.
                    addressDao.upsertAll(addressEntities)
                }
                .map { }
        }
            .mapLeft { GenericError(it.message ?: "") }
            .flatten()
            .onLeft { logger.error(it.toString()) }

    /**
     * Pass-through to the remote. Custom profile fields are not mirrored locally, so nothing is
     * written on success.
     */
    suspend fun updateCustomProfileField(profileField: ProfileField): Either<RemoteError, Unit> =
        remote.updateCustomProfileField(profileField)
            .mapLeft { it }
            .onRight { }
            .map { }

    /**
     * Sends the given fields for the target user. As with the other custom-field calls, local
     * state is not touched.
     */
    suspend fun addCustomFields(destinationUserId: UserId, fields: ArrayList<ProfileField>): Either<RemoteError, Unit> =
        remote.addCustomFields(destinationUserId, fields)
            .mapLeft { it }
            .onRight { }
            .map { }

    /**
     * Deletes by field id on the server only and returns the remote error type unchanged.
     */
    suspend fun deleteCustomProfileField(id: String): Either<RemoteError, Unit> =
        remote.deleteCustomProfileField(id)
            .mapLeft { it }
            .onRight { }
            .map { }

    // Builds the domain user from a cached row; "self" is set when the row's id is the signed-in user's id.
    private fun UserEntity.toUser(selfUserId: String, altContact: User?): User {
        // The builder starts from the four identity columns, and every remaining column is copied
        // onto it one setter at a time.
        val builder = User.Builder(id, username, firstName, lastName)
        // If the row id does not parse as a UserId, the user is marked not-self. For example, a
        // parsed value equal to selfUserId gives true, and a mismatch or a parse failure gives
        // false.
        builder.setSelf(UserId.parse(id).map { it.value == selfUserId }.getOrElse { false })
        builder.setJobTitle(jobTitle)
        builder.setInviteCode(inviteCode)
        builder.setStatusMessage(statusDescription)
        builder.setStatusExpiryDate(statusExpiryDate)
        builder.setAvatarUrl(avatarUrl)
        builder.setWorkStatus(workStatusValue)
        builder.setStatus(userStatus)
        builder.setAltContact(altContact)
        // Each stored reset value is converted one by one through WorkStatusResetOption.fromValue,
        // and the list keeps its stored order.
        builder.setWorkResetFields(workStatusResetFields.map { WorkStatusResetOption.fromValue(it) })
        builder.setDirectorySynced(isDirectorySynced)
        return builder.build()
    }
}

/*
 * Reads, caches and updates users, invites, contact addresses and work status by combining the
 * local database, a preference store holding the signed-in user's id, and a remote data source.
 * Lookups try the local user table first and fall back to the server, writing what it returns and
 * then reading it back from the database. Most updates go to the server first and change local
 * storage only after it reports success. Failures come back as Either values mapped into domain
 * errors, though several update methods throw the error carried by a failed Result instead. The
 * signed-in user id is read from the preference store on each call rather than being held by the
 * repository.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.getOrElse
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.from
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.data.model.AddressEntity
import app.data.model.UserEntity
import errormapping.toBackupAddressError
import errormapping.toGetUserError
import errormapping.toInviteError
import errormapping.toPageError
import errormapping.toRemoveAddressError
import errors.GenericError
import app.api.model.NetworkError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import errors.UserNotFound as UserNotFoundError
import app.chat.member.UserInvite
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger
import mapping.toEntity
import result.Result.Error as ErrorResult
import result.Result.Success as SuccessResult
import storage.DatabaseHolder

/**
 * Repository responsible for shared access to User models across the application.
 *
 * This class acts as a mediator between local access (the database) and remote access
 * ([UserRemoteDataSource]) to the managed [User] models.
 */
class UserRepository(
  internal val databaseHolder: DatabaseHolder,
  internal val dataStore: PreferenceStore,
  internal val remoteDataSource: UserRemoteDataSource,
  internal val logger: Logger
) {
  /**
   * The stored self user, read again each time the user table changes (as observeSelfUser watched it).
   */
  fun getSelfUserObservable() = databaseHolder.database.invalidationTracker.createFlow("user").map { getSelfUser() }

  suspend fun getSelfUser(): User? {
    val userDao = databaseHolder.database.userDao()
    // Returns null when no signed-in id is stored or when that id has no stored row.
    val userId = dataStore.getCurrentUserId() ?: return null
    val userEntity = userDao.findUserById(userId)
    // The proxy contact is resolved only one level deep: it is built with a null contact of its
    // own, so a chain of proxies is never followed.
    val altContact = userEntity?.workStatusProxyId
      ?.let { userDao.findUserById(it) }
      ?.let { buildUser(it, userId, null) }

    // The stored user is the signed-in user, so it is compared against its own id.
    return userEntity?.let { buildUser(it, it.id, altContact) }
  }

  /**
   * Every exception thrown inside the block, including database failures, is caught, logged and
   * turned into Left(UnknownError), so callers always get an Either back.
   */
  suspend fun getUserWithId(id: String) = Either.catch {
    val userDao = databaseHolder.database.userDao()
    val addressDao = databaseHolder.database.addressDao()
    // When no user is signed in this is null, and buildUser then marks no user as self.
    val userId = dataStore.getCurrentUserId()

    suspend fun userFrom(userEntity: UserEntity): User {
      val altContact = userEntity.workStatusProxyId
        ?.let { userDao.findUserById(it) }
        ?.let { buildUser(it, userId, null) }
      return buildUser(userEntity, userId, altContact)
    }

    val cached = userDao.findUserById(id)
    // A cached row is returned without contacting the server, so this path never refreshes a user
    // that is already stored.
    if (cached != null) {
      Either.Right(userFrom(cached))
    } else {
      // Not cached: fetch from the server, store the user with its addresses and read it back.
      remoteDataSource.fetchUser(id)
        .mapLeft { it.toGetUserError() }
        .onRight { dto ->
          val addresses = (dto.addresses ?: emptyList()).map { AddressEntity.from(it, id) }
          // The user row is written before its addresses, and the user is then read back from the
          // database, so a fetched user is built the same way as a cached one. If the row is still
          // missing after the write, UserNotFound is returned.
          userDao.upsert(dto.toEntity())
          addressDao.insertAll(addresses)
        }
        .map { userDao.findUserById(id) }
        .flatMap { user -> user?.let { Either.Right(it) } ?: Either.Left(UserNotFoundError) }
        .map { userFrom(it) }
    }
  }.onLeft { ex ->
    logger.logMessage(ex.toString())
  }.getOrElse {
    // The specific exception is logged above but not returned; callers only see UnknownError.
    Either.Left(UnknownError())
  }

  /** The same lookup as [getUserWithId], by a [UserId]. */
  suspend fun getUserById(id: UserId) = getUserWithId(id.value)

  /**
   * Emits one result and completes, so unlike getSelfUserObservable it does not react to later
   * database changes.
   */
  fun getUserWithIdObservable(id: String) = flow {
    emit(getUserWithId(id))
  }

  fun fetchSentInvitesFlow() = remoteDataSource.fetchSentInvites()
    .map { result ->
      val selfId = dataStore.getCurrentUserId()
      // The current user id is read again for each emitted result and passed to UserInvite.from as
      // a lambda.
      result.map { invites -> invites.map { UserInvite.from(it) { selfId } } }
    }
    .catch {
      // An upstream exception is logged and replaced by a final Left(UnknownError), after which
      // the flow completes.
      logger.logException(it)
      emit(Either.Left(UnknownError()))
    }

  /**
   * A thrown exception becomes Left(UnknownError) after logging, while a Left returned by the
   * server passes through unchanged because of flatten.
   */
  suspend fun cancelInvite(inviteId: Int) = Either.catch {
    val selfId = dataStore.getCurrentUserId()
    remoteDataSource.cancelInvite(inviteId).map { UserInvite.from(it) { selfId } }
  }.mapLeft { ex ->
    logger.logException(ex)
    UnknownError()
  }.flatten()

  /**
   * Error handling works as in cancelInvite: thrown exceptions become UnknownError, and server
   * errors are returned as they are.
   */
  suspend fun resendInvite(inviteId: Int) = Either.catch {
    val selfId = dataStore.getCurrentUserId()
    remoteDataSource.resendInvite(inviteId).map { UserInvite.from(it) { selfId } }
  }.mapLeft { ex ->
    logger.logException(ex)
    UnknownError()
  }.flatten()

  suspend fun inviteUsersByAddress(addresses: ArrayList<Address>) = Either.catch {
    // The success value is dropped so callers receive Unit, and server errors are mapped with
    // toInviteError.
    remoteDataSource.inviteUsersByAddress(addresses)
      .mapLeft { it.toInviteError() }
      .map { }
  }.mapLeft { ex ->
    logger.logException(ex)
    UnknownError()
  }.flatten()

  /**
   * A cold flow: each collection calls the server again.
   */
  fun fetchMembers() = flow {
    emit(remoteDataSource.fetchMembers())
  }

  fun fetchMembersMinimal(requestPolicy: RequestPolicy, filter: UserStatus) = flow {
    emit(remoteDataSource.fetchMembersMinimal(requestPolicy, filter))
  }

  /**
   * Only the error side is mapped, and nothing is cached locally.
   */
  suspend fun fetchBackupNotificationAddresses() =
    remoteDataSource.fetchBackupNotificationAddresses()
      .mapLeft { it.toBackupAddressError() }

  suspend fun addBackupNotificationAddresses(addresses: List<Address>) =
    remoteDataSource.addBackupNotificationAddresses(addresses)
      .mapLeft { it.toBackupAddressError() }

  suspend fun removeBackupNotificationAddresses(addresses: List<Address>) =
    remoteDataSource.removeBackupNotificationAddresses(addresses)
      .mapLeft { it.toBackupAddressError() }

  /**
   * Asks the server to remove a user-level contact address and, when that succeeds,
   * removes it from internal storage as well.
   *
   * @param [address] Address object to modify.
   */
  suspend fun removeSelfAddress(address: Address) = run {
    val addressDao = databaseHolder.database.addressDao()
    // Destructuring takes the second and third components of Address; the first one is ignored.
    val (_, addressValue, addressType) = address
    // The local row is deleted only after the server reports success.
    remoteDataSource.removeAddress(addressValue, addressType.type)
      .mapLeft { it.toRemoveAddressError() }
      .onRight { addressDao.deleteByAddress(addressValue) }
  }

  suspend fun updateSelfAddressVisibility(address: Address) {
    val addressDao = databaseHolder.database.addressDao()
    val result = remoteDataSource.updateSelfAddressVisibility(
      address.address,
      address.visibility.rawValue
    )
    // On failure this returns silently, so the caller gets no signal and local storage is left
    // unchanged.
    if (result !is Either.Right) return
    val visibility = address.visibility.rawValue
    val addressValue = address.address
    val userId = dataStore.getCurrentUserId() ?: ""
    addressDao.updateVisibility(visibility, addressValue, userId)
  }

  /**
   * Sends the profile changes to the server and then stores them locally.
   */
  suspend fun updateSelfProfile(
    jobTitle: String,
    address: String,
    addressVisibility: String
  ) {
    val userDao = databaseHolder.database.userDao()
    // The success value is ignored, and a failed result is thrown, so the local update below is
    // skipped whenever the server call fails.
    when (val result = remoteDataSource.updateSelfProfile(jobTitle, address, addressVisibility)) {
      is SuccessResult -> Unit
      is ErrorResult -> throw result.error
    }
    val userId = dataStore.getCurrentUserId() ?: ""
    userDao.updateUser(jobTitle, address, addressVisibility, userId)
  }

  private fun buildUser(
    userEntity: UserEntity,
    userId: String?,
    altContact: User?
  ): User = User.Builder(userEntity.id, userEntity.username,
    userEntity.firstName, userEntity.lastName).apply {
    // The self flag is true only when the entity id parses as a UserId and equals userId. For
    // example, entity "42" with userId "42" gives true; a null userId or an unparsable id gives
    // false.
    setSelf(UserId.from(userEntity.id).map { it.value == userId }.getOrElse { false })

    setJobTitle(userEntity.jobTitle)
    setInviteCode(userEntity.inviteCode)
    setStatusMessage(userEntity.statusDescription)
    setStatusExpiryDate(userEntity.statusExpiryDate)
    setAvatarUrl(userEntity.avatarUrl)
    setWorkStatus(userEntity.getWorkStatusValue())
    setStatus(userEntity.getUserStatus())
    setAltContact(altContact)
    setWorkResetFields(userEntity.workStatusResetFields.map {
      WorkStatusResetOption.from(it)
    })
    setDirectorySynced(userEntity.isDirectorySynced)

  }.build()

  suspend fun changeUserStatus(
    workStatus: String,
    statusExpiryTimestamp: String?,
    statusMessage: String?,
    proxyUserId: String?,
    resetFields: List<WorkStatusResetOption>,
    startTime: String? = null
  ): User {
    val currentUserId = dataStore.getCurrentUserId()
    val resetOptions = resetFields.map { it.rawValue }
    // Reset options are sent as their raw values in an ArrayList, and proxyUserId is sent as the
    // userId parameter.
    val response = remoteDataSource.changeUserStatus(workStatus = workStatus, userId = proxyUserId, fromDate = startTime,
      endDate = statusExpiryTimestamp, description = statusMessage, visibility = ArrayList(resetOptions))

    val userDto = when (response) {
      is SuccessResult -> response.value
      is ErrorResult -> throw response.error
    }
    val userDao = databaseHolder.database.userDao()
    // The server response is stored before the proxy and the user are read, so the returned User
    // matches what the server sent.
    userDao.upsert(userDto.toEntity())
    // The proxy is looked up only in the local table; if it is not stored, altContact is null.
    val altContact = userDto.workStatusProxy
      ?.let { userDao.findUserById(it.id) }
      ?.let { buildUser(it, currentUserId, null) }
    val userEntity = userDao.getUserById(userDto.id)
    // The user is compared against its own id, so it is marked as self whenever that id parses as
    // a UserId.
    return buildUser(userEntity, userEntity.id, altContact)
  }

  /**
   * Pages by phone number; the overload below pages by identifier. Both map errors with
   * toPageError.
   */
  suspend fun pageUser(
    workStatus: String,
    statusExpiry: String,
    number: PhoneNumber
  ) = remoteDataSource.pageUser(workStatus, statusExpiry, number)
    .mapLeft { it.toPageError() }

  suspend fun pageUser(
    identifier: String,
    workStatus: String,
    statusExpiry: String
  ) = remoteDataSource.pageUserByIdentifiers(identifier, workStatus, statusExpiry)
    .mapLeft { it.toPageError() }

  suspend fun pageRole(
    roleId: Int,
    number: PhoneNumber
  ) = Either.catch {
    // Thrown exceptions are logged and become UnknownError, while page errors returned by the
    // server pass through flatten unchanged.
    remoteDataSource.pageRole(roleId, number).mapLeft { it.toPageError() }
  }.onLeft { ex ->
    logger.logException(ex)
  }.mapLeft {
    UnknownError()
  }.flatten()

  suspend fun updateSelfAvatar(avatarId: Int) {
    val userDao = databaseHolder.database.userDao()
    // The server returns the new avatar URL, which is then stored on the signed-in user's row; a
    // failed response is thrown before anything is stored.
    val avatarUrl = when (val response = remoteDataSource.updateSelfAvatar(avatarId)) {
      is SuccessResult -> response.value
      is ErrorResult -> throw response.error
    }
    val userId = dataStore.getCurrentUserId() ?: ""
    userDao.updateUser(avatarUrl, userId)
  }

  /**
   * The stored support user id (a preference) is used first, and the server is asked only when none is stored. A
   * fetched user is inserted and then read back.
   */
  suspend fun getSupportUserId() = databaseHolder.database.userDao().let { userDao ->
    (dataStore.observe(PreferenceStore.supportUserIdKey).first() as String?)?.let { Either.Right(UserId(it)) }
      ?: remoteDataSource.fetchSupportUser()
        .mapLeft { error ->
          when (error) {
            is ServerError -> when (error.code) {
              // Only the USER_NOT_FOUND server code maps to UserNotFound; every other server,
              // unknown or network error becomes GenericError. After a successful fetch the user
              // is inserted and its id saved in preferences, so later calls return the stored id
              // without contacting the server.
              ServerErrorCode.USER_NOT_FOUND -> UserNotFoundError
              else -> GenericError()
            }
            is UnknownError -> GenericError()
            is NetworkError -> GenericError()
          }
        }
        .map { it.toEntity() }
        .onRight { userDao.insert(it) }
        .onRight { dataStore[PreferenceStore.supportUserIdKey] = it.id }
        .map { UserId(userDao.getUserById(it.id).id) }
  }
}

/*
 * Implements the auth contract by calling the remote auth source, turning its ApiError failures
 * into each operation's own error type, and writing session state into the preference store and
 * the user table. Password login and SSO login share one path: map the remote result; on success
 * write the user id, tokens and expiries and fetch the current organization; then insert the user
 * into the database, read it back and build a User from that row. Refreshing rebuilds the User
 * from the response and rewrites the same five preference keys, which the two validity checks
 * later read. Account creation ends by logging in with the new credentials.
 */
package com.melvedor.drarolio.auth.data

import app.api.model.RestApiError as ApiError
import app.api.model.AppError
import app.api.model.LoginError
import app.api.model.NetworkError
import app.api.model.PasswordChangeError
import app.api.model.RefreshTokenError
import app.api.model.RegisterAccountError
import app.api.model.SSOProfileError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import app.db.DatabaseHolder
import app.db.DatabaseProvider
import logging.Logger
import app.mapping.toUserEntity
import app.model.RefreshToken
import app.model.SsoProfileKey
import app.model.Username
import app.model.parse
import app.siteid.Password
import app.siteid.of
import app.time.toEpochMillis
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.getOrElse
import auth.AuthRepository as AuthRepositoryContract
import auth.AccessToken
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.NewAccount
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json

/**
 * Repository for auth operations.
 *
 * Orchestrates between local and remote data sources.
 */
class AuthRepository(
    private val authLocalDataSource: AuthLocalDataSource,
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val orgRemoteDataSource: OrganizationRemoteDataSource,
    private val databaseProvider: DatabaseProvider<DatabaseHolder<AuthDatabase>>,
    private val dataStore: PreferenceStore,
    internal val json: Json,
    private val logger: Logger
) : AuthRepositoryContract {
    /**
     * Class simple name, used only as the bracketed prefix of the refresh debug log.
     */
    private val TAG = AuthRepository::class.java.simpleName

    /** The preference store, as the organization collector reads it. */
    internal val preferences: PreferenceStore get() = dataStore

    /** Makes [organizationId] the current organization when it is valid. */
    internal suspend fun selectOrganization(organizationId: Int) = saveCurrentOrganizationId(organizationId)

    /**
     * Stores the given organization id as the current one if it is valid.
     * @param organizationId the current organization id
     */
    private suspend fun saveCurrentOrganizationId(organizationId: Int) {
       // An id that OrganizationId.of rejects is dropped without a log or error, so the previously
       // stored organization stays current; only a Right value reaches the store.
       OrganizationId.of(organizationId).onRight { id ->
           dataStore.set(PreferenceStore.currentOrganizationIdKey, id.value)
       }
    }

    /**
     * converts server error response to a LoginError
     * @see [ServerErrorCode]
     */
    private fun mapLoginError(error: ApiError): LoginError = when(error) {
        is ServerError -> {
            // NetworkError and UnknownError pass through unchanged because they are already
            // LoginError cases. The outer when has no else, so these three branches cover every
            // ApiError. Any server code not listed below becomes an UnknownError whose message
            // carries the code.
            when(error.code){
                ServerErrorCode.INVALID_PASSWORD ->
                    LoginError.InvalidPassword

                ServerErrorCode.USER_NOT_FOUND ->
                    LoginError.UserNotFound
                // Each of these four codes maps one-to-one onto a LoginError case, just like the
                // two above. Adding a new server code here also requires a matching LoginError
                // case, or it falls through to the generic UnknownError.
                ServerErrorCode.INVALID_CREDENTIALS -> LoginError.InvalidCredentials
                ServerErrorCode.LOGIN_ERR_SHELL_ACCOUNT -> LoginError.ShellAccount
                ServerErrorCode.ACCOUNT_LOCKED -> LoginError.AccountLocked
                ServerErrorCode.INVALID_USERNAME ->LoginError.InvalidUsername
                else -> UnknownError(
                    "Login error not handled for code: ${error.code}"
                )
            }
        }
        is NetworkError -> error
        is UnknownError -> error
    }

    /**
     * Accepts the Terms & Conditions (EULA) by sending a call to the server.
     *     If the call fails, returns false.
     *     @return Boolean indicating success
     */
    override suspend fun acceptEula(): Boolean = when (val result = authRemoteDataSource.acceptEula()) {
        is Either.Left -> false // error occurred
        is Either.Right -> result.value
    }

    /**
     * The return type is inferred from the when, giving an Either of PasswordChangeError and
     * whatever the remote call returns on success. Only the vulnerable and invalid password codes
     * get their own cases. Other server codes become UnknownError with the code in the message,
     * and network and unknown errors pass through.
     */
    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ) = when (
        val result = authRemoteDataSource.changePassword(
            currentPassword,
            newPassword
        )
    ) {
        is Either.Left -> Either.Left<PasswordChangeError>(
            when (val error = result.value) {
                is ServerError -> when (error.code) {
                    ServerErrorCode.VULNERABLE_PASSWORD -> {
                        PasswordChangeError.VulnerablePassword
                    }

                    ServerErrorCode.INVALID_PASSWORD -> {
                        PasswordChangeError.InvalidPassword
                    }

                    else -> UnknownError("unhandled error for: ${error.code}")
                }

                is NetworkError -> error
                is UnknownError -> error
            }
        )
        is Either.Right -> Either.Right(result.value)
    }

    /**
     * Clears the local cache, then suspends the caller for a further 500 milliseconds before
     * returning. The caller therefore resumes only after both steps.
     */
    suspend fun clearCache() {
        authLocalDataSource.clearCache()
        delay(500)
    }

    /**
     * Failure can come from three places: the remote call itself, a success body that is really a
     * RegisterAccountError, or a body of any other type, which becomes an AppError. Only after a
     * UserDTO does the method log in with the same username and password. A login failure is
     * wrapped in an UnknownError holding the LoginError's string form.
     */
    override suspend fun createAccount(newAccount: NewAccount): Either<RegisterAccountError, User> {
        val registerAccountResult: Either<RegisterAccountError, UserDTO> =
            when (val response = authRemoteDataSource.createAccount(newAccount)) {
                is Either.Left -> Either.Left<RegisterAccountError>(when (val error = response.value) {
                    is NetworkError -> error

                    is ServerError -> {
                        // Server errors during registration are never mapped to specific
                        // RegisterAccountError cases. Each one becomes an UnknownError carrying
                        // both the code and the server message.
                        UnknownError(
                            "RegisterAccountError not handled " +
                                "for code: ${error.code}. ${error.message}"
                        )
                    }

                    is UnknownError -> error
                })
                is Either.Right -> Either.Right(response.value)
            }.flatMap { result ->
                when (result) {
                    // results that describe a failed registration
                    is RegisterAccountError -> Either.Left(result)
                    is UserDTO -> Either.Right(result)
                    else -> Either.Left(
                        AppError(
                            "Unhandled RegisterAccountResult: $result"
                        )
                    )
                }
            }

        // onLeft only logs and passes the Left on unchanged, so a failed registration returns its
        // original error at the destructuring step below.
        val credentials = registerAccountResult.onLeft { error ->
            logger.error("Failed to create account: $error")
        }.map {
            // The credentials come from the request, not from the returned UserDTO, so the login
            // below uses exactly what the user typed.
            Username(newAccount.username) to Password(newAccount.password)
        }

        // The early return exits createAccount with the registration error. This means login is
        // attempted only after a successful registration.
        val (username, password) = when (credentials) {
            is Either.Left -> return credentials
            is Either.Right -> credentials.value
        }

        // sign in with the newly created account
        return when (val loginResult = login(username.rawValue, password.value)) {
            is Either.Left -> Either.Left(UnknownError(loginResult.value.toString()))
            is Either.Right -> Either.Right(loginResult.value)
        }
    }

    /**
     * A failed status lookup is reported as true, the same answer as a successful lookup that
     * returns true. Callers cannot tell the two apart from the Boolean alone.
     */
    override suspend fun fetchEulaStatus(): Boolean {
        return when (val result = authRemoteDataSource.fetchEulaStatus()) {
            is Either.Left -> true
            is Either.Right -> result.value
        }
    }


    /**
     * Checks if the current access token is still valid by comparing its expiry date
     * with the current time.
     *
     * @return true if a token exists and has not expired, false otherwise
     */
    override suspend fun isAccessTokenValid(): Boolean {
        // get auth token
        val authToken = dataStore.getAccessToken()
        // A missing or blank token returns false without reading the stored expiry.
        if (authToken.isNullOrBlank()) {
            return false
        }

        // Both the current time and the expiry are converted to local date-times in the same
        // system zone before they are compared.
        val timeZone = TimeZone.currentSystemDefault()
        // get current zoned time
        val currentTime = Clock.System.now().toLocalDateTime(timeZone)

        //get token expiration date
        val tokenExpirationLong = dataStore.observeWithDefault(
            PreferenceStore.accessTokenExpiryKey,
            0L
        ).first()
        // When no expiry was ever stored, the default 0 becomes the 1970 epoch, so the comparison
        // below yields false. Example: an expiry stored one hour ahead of now converts to a local
        // time one hour later than currentTime and yields true.
        val tokenExpDate = Instant.fromEpochMilliseconds(tokenExpirationLong)
            .toLocalDateTime(timeZone)

        // Logs the converted local expiry time at info level on every check.
        logger.info("tokenExpDate: $tokenExpDate")

        // check if current token is valid based on its expiry date
        return tokenExpDate > currentTime
    }

    /**
     * Checks if the current refresh token is still valid by comparing its expiry date
     * with the current time.
     *
     * @return true if a token exists and has not expired, false otherwise
     */
    override suspend fun isRefreshTokenValid(): Boolean {
        // get auth token
        val authToken = dataStore.getRefreshToken()
        // Same guard as the access-token check: a null or blank refresh token returns false before
        // any expiry is read.
        if (authToken.isNullOrBlank()) {
            return false
        }

        // As in the access-token check, both sides are compared as local date-times in the current
        // system zone.
        val timeZone = TimeZone.currentSystemDefault()
        // get current zoned time
        val currentTime = Clock.System.now().toLocalDateTime(timeZone)

        //get token expiration date
        val tokenExpirationLong = dataStore.observeWithDefault(
            PreferenceStore.refreshTokenExpiryKey,
            0L
        ).first()
        // A refresh expiry that was never stored defaults to 0, the 1970 epoch, which is always in
        // the past, so the method returns false.
        val tokenExpDate = Instant.fromEpochMilliseconds(tokenExpirationLong)
            .toLocalDateTime(timeZone)

        // Logs the converted refresh-token expiry at info level on every call.
        logger.info("refreshTokenExpDate: $tokenExpDate")

        // check if current token is valid based on its expiry date
        return tokenExpDate > currentTime
    }

    /**
     * Authenticates a user with the provided credentials, stores the received tokens
     * and caches the user locally.
     *
     * @param username The user's username
     * @param password The user's password
     * @return Either containing the login error or the authenticated User object
     */
    override suspend fun login(username: String, password: String): Either<LoginError, User> {
        // Step 1: Attempt login with remote source
        val remoteResult = authRemoteDataSource.login(username, password)
        // mapLoginError turns the ApiError into a LoginError, while a success keeps the
        // AccessTokenDTO.
        val loginResult = when (remoteResult) {
            is Either.Left -> Either.Left(mapLoginError(remoteResult.value))
            is Either.Right -> Either.Right(remoteResult.value)
        }

        // Step 2: Handle successful login
        if (loginResult is Either.Right) {
            // Tokens, the user id and the organization are stored before the user row is written.
            // This call also waits until the organization-id flow finishes collecting.
            saveAccessAndScopeTokens(loginResult.value)
        }

        // Step 3: Cache the user and read it back from the database
        val entityResult = loginResult.map {
            // Only the user part of the DTO is converted to an entity; the token fields were
            // already consumed above.
            it.user.toUserEntity()
        }
        // A Left here is the LoginError from the remote step, returned as the method result.
        val userEntity = when (entityResult) {
            is Either.Left -> return entityResult
            is Either.Right -> {
                // The returned User is built from the row read back by id, not from the DTO. It
                // therefore reflects whatever the user DAO stores for that id after the insert.
                databaseProvider.holder.database.userDao().insert(entityResult.value)
                // The entity produced by toUserEntity supplies the id for the read-back.
                databaseProvider.holder.database.userDao().getUserById(entityResult.value.id)
            }
        }

        // The builder is given the id, username and names from the database row, then filled in
        // through three chained apply blocks.
        return Either.Right(
            User.Builder(
                userEntity.id,
                userEntity.username,
                userEntity.firstName,
                userEntity.lastName
            ).apply {
                // saveAccessAndScopeTokens has just written this user's id to the store, so this
                // comparison is made against the freshly stored id. A parse failure gives false.
                setSelf(
                    UserId.parse(userEntity.id)
                        .map { userId -> userId.value == dataStore.getUserId() }
                        .getOrElse { false }
                )
                // The remaining simple fields are copied straight from the entity, and the
                // alternate contact is always cleared to null.
                setJobTitle(userEntity.jobTitle)
                setInviteCode(userEntity.inviteCode)
                setStatusMessage(userEntity.statusDescription)
                setStatusExpiryDate(userEntity.statusExpiryDate)
                setAvatarUrl(userEntity.avatarUrl)
                setWorkStatus(userEntity.workStatusValue)
                setStatus(userEntity.userStatus)
                setAltContact(null)
            }.apply {
                // Each stored reset-field value is converted back with WorkStatusResetOption.from,
                // keeping the entity's order.
                setWorkResetFields(userEntity.workStatusResetFields.map {
                    WorkStatusResetOption.from(it)
                })
            }.apply {
                // The directory-sync flag is copied from the stored row.
                setDirectorySynced(userEntity.isDirectorySynced)
            }.build()
        )
    }

    /**
     * Same as standard login() method but used for OAuth/SSO authentication flows
     *
     * @param ssoToken The single sign-on token
     * @param provider The SSO provider
     * @return Either containing the login error or the authenticated User object
     */
    override suspend fun loginWithSSO(ssoToken: String, provider: SSOProvider): Either<LoginError,
            User> {
        // Differs from login only in the remote call, which sends the SSO token and provider
        // instead of a username and password.
        val remoteResult = authRemoteDataSource.loginWithSSO(ssoToken, provider)
        // Shares mapLoginError with password login, so SSO failures use the same LoginError cases.
        val loginResult = when (remoteResult) {
            is Either.Left -> Either.Left(mapLoginError(remoteResult.value))
            is Either.Right -> Either.Right(remoteResult.value)
        }

        // As with password login, the session and current organization are stored before the user
        // row.
        if (loginResult is Either.Right) {
            saveAccessAndScopeTokens(loginResult.value)
        }

        // Only the user part of the SSO response is turned into an entity.
        val entityResult = loginResult.map {
            it.user.toUserEntity()
        }
        // The Left return exits with the mapped LoginError, and no row is written.
        val userEntity = when (entityResult) {
            is Either.Left -> return entityResult
            is Either.Right -> {
                // Insert then read back by the same id, so the result comes from the database row.
                databaseProvider.holder.database.userDao().insert(entityResult.value)
                databaseProvider.holder.database.userDao().getUserById(entityResult.value.id)
            }
        }

        // Builds the User from the row in the same way as the password login path.
        return Either.Right(
            User.Builder(
                userEntity.id,
                userEntity.username,
                userEntity.firstName,
                userEntity.lastName
            ).apply {
                // Compared against the user id that the SSO token save has just written, or false
                // if the id fails to parse.
                setSelf(
                    UserId.parse(userEntity.id)
                        .map { userId -> userId.value == dataStore.getUserId() }
                        .getOrElse { false }
                )
                // Copied from the entity; the alternate contact is set to null.
                setJobTitle(userEntity.jobTitle)
                setInviteCode(userEntity.inviteCode)
                setStatusMessage(userEntity.statusDescription)
                setStatusExpiryDate(userEntity.statusExpiryDate)
                setAvatarUrl(userEntity.avatarUrl)
                setWorkStatus(userEntity.workStatusValue)
                setStatus(userEntity.userStatus)
                setAltContact(null)
            }.apply {
                // Stored reset fields are converted back with WorkStatusResetOption.from.
                setWorkResetFields(userEntity.workStatusResetFields.map {
                    WorkStatusResetOption.from(it)
                })
            }.apply {
                // Takes the directory-sync flag from the stored row.
                setDirectorySynced(userEntity.isDirectorySynced)
            }.build()
        )
    }

    /**
     * Clears the local auth data and logs out on the remote side.
     */
    override suspend fun logout(){
        // Local data is cleared first, so it is gone even if the remote call that follows does not
        // succeed.
        authLocalDataSource.logout()

        // The remote logout result is not inspected; logout returns Unit either way.
        authRemoteDataSource.logout()
    }

    /**
     * Refreshes the access token using the stored refresh token and stores the new tokens.
     * @return the new AccessToken
     */
    override suspend fun refreshAccessToken(): Either<RefreshTokenError, AccessToken> {
        // The TAG prefix lets this message be told apart from other repositories' logs.
        logger.debug("[$TAG]: Refreshing access token...")

        // A missing refresh token is replaced by an empty string before RefreshToken.of. Any
        // rejection is logged and becomes RefreshTokenError.Unexpected, so no remote call is made.
        val refreshToken = RefreshToken.of(dataStore.getRefreshToken() ?: "")
            .onLeft { error ->
                logger.error("Fail to refresh access token: ${error.message}")
            }
            .mapLeft<RefreshTokenError> { RefreshTokenError.Unexpected }

        // A rejected local token is returned as the Left unchanged. Otherwise the token's raw
        // string is sent to the server.
        val refreshResult: Either<RefreshTokenError, AccessTokenDTO> = when (refreshToken) {
            is Either.Left -> refreshToken
            is Either.Right -> when (val response = authRemoteDataSource.refreshAccessToken(refreshToken.value.value)) {
                is Either.Left -> Either.Left<RefreshTokenError>(
                    when (val error = response.value) {
                        is ServerError -> when (error.code) {
                            // Two server codes get their own cases, and every other server code
                            // becomes Unexpected. Network errors pass through, while unknown
                            // errors become Unexpected, unlike the login mapping.
                            ServerErrorCode.INVALID_ACCESS_TOKEN -> RefreshTokenError.InvalidAccessToken
                            ServerErrorCode.INVALID_REFRESH_TOKEN -> RefreshTokenError.InvalidRefreshToken
                            else -> RefreshTokenError.Unexpected
                        }
                        is NetworkError -> error
                        is UnknownError -> RefreshTokenError.Unexpected
                    }
                )
                is Either.Right -> Either.Right(response.value)
            }
        }

        // Runs only on success and produces an AccessToken whose user comes straight from the
        // response, without any database round trip.
        val tokenResult = refreshResult.map { accessTokenDto ->
            val user = accessTokenDto.user
            // Null first and last names become empty strings.
            val userBuilder = User.Builder(
                user.id,
                user.username,
                user.firstName ?: "",
                user.lastName ?: ""
            ).apply {
                // Compared with the user id stored before this refresh, since the new id is
                // written only after the build.
                setSelf(
                    UserId.parse(user.id)
                        .map { userId -> userId.value == dataStore.getUserId() }
                        .getOrElse { false }
                )
                // Copied as received; a null avatar gives a null avatar URL.
                setInviteCode(user.inviteCode)
                setJobTitle(user.jobTitle)
                // A null work status is converted from an empty string.
                setWorkStatus(WorkStatus.from(user.workStatus ?: ""))
                setAvatarUrl(user.avatar?.url)
                // The status is converted with UserStatus.from, and the alternate contact is
                // always null.
                setStatus(UserStatus.from(user.status))
                setAltContact(null)
                // Null addresses become an empty list before each entry is converted with
                // Address.from.
                setAddresses((user.addresses ?: emptyList()).map { Address.from(it) })
                // Null reset fields also become an empty list.
                setWorkResetFields(
                    user.workStatusResetFields?.map { WorkStatusResetOption.from(it) } ?: emptyList()
                )
                // Copies the sync flag from the response user.
                setDirectorySynced(user.isDirectorySynced)
            }
            // Wraps the two tokens, their expiry instants and the built user into the returned
            // AccessToken.
            AccessToken(
                accessTokenDto.accessToken,
                accessTokenDto.accessTokenExpiresAt,
                accessTokenDto.refreshToken,
                accessTokenDto.refreshTokenExpiresAt,
                userBuilder.build()
            )
        }

        // On failure nothing is written, so the previously stored tokens and expiries remain.
        if (tokenResult !is Either.Right) {
            return tokenResult
        }

        // The success value is unwrapped once so its fields can be written below.
        val token = tokenResult.value
        // Writes the same five keys as saveAccessAndScopeTokens. The expiries are stored as epoch
        // milliseconds, which the validity checks convert back with Instant.fromEpochMilliseconds.
        dataStore.set(PreferenceStore.userIdKey, token.user.id)
        dataStore.storeAccessToken(token.accessToken)
        dataStore.set(PreferenceStore.accessTokenExpiryKey, token.accessTokenExpiresAt.toEpochMillis())
        dataStore.storeRefreshToken(token.refreshToken)
        dataStore.set(PreferenceStore.refreshTokenExpiryKey, token.refreshTokenExpiresAt.toEpochMillis())

        return tokenResult
    }


    /**
     * Builds the User and AccessToken from the DTO, then writes the user id, both tokens and both
     * expiries to the store. Finally it collects the current-organization flow, so it suspends
     * until that flow completes.
     */
    private suspend fun saveAccessAndScopeTokens(accessTokenDTO: AccessTokenDTO) {
        // The same DTO-to-User mapping as in refresh. self is computed before the new user id is
        // written below, so it compares against the previous stored id.
        val user = accessTokenDTO.user.let { user ->
            User.Builder(
                user.id,
                user.username,
                user.firstName ?: "",
                user.lastName ?: ""
            ).apply {
                setSelf(
                    UserId.parse(user.id)
                        .map { userId -> userId.value == dataStore.getUserId() }
                        .getOrElse { false }
                )
                setInviteCode(user.inviteCode)
                setJobTitle(user.jobTitle)
                setWorkStatus(WorkStatus.from(user.workStatus ?: ""))
                setAvatarUrl(user.avatar?.url)
                setStatus(UserStatus.from(user.status))
                setAltContact(null)
                setAddresses((user.addresses ?: emptyList()).map { Address.from(it) })
                setWorkResetFields(
                    user.workStatusResetFields?.map { WorkStatusResetOption.from(it) } ?: emptyList()
                )
                setDirectorySynced(user.isDirectorySynced)
            }.build()
        }

        /**
         * Warning: Side Effect - Save to datastore
         */
        AccessToken(
            accessTokenDTO.accessToken,
            accessTokenDTO.accessTokenExpiresAt,
            accessTokenDTO.refreshToken,
            accessTokenDTO.refreshTokenExpiresAt,
            user
        ).apply {
            // Inside apply, accessToken and refreshToken are the new AccessToken's properties,
            // which mirror the DTO values.
            dataStore.set(
                PreferenceStore.userIdKey, this.user.id
            )
            // Both tokens are written with their dedicated store methods, while the expiries use
            // generic keys in epoch milliseconds.
            dataStore.storeAccessToken(accessToken)
            dataStore.set(PreferenceStore.accessTokenExpiryKey, this.accessTokenExpiresAt.toEpochMillis())
            dataStore.storeRefreshToken(refreshToken)
            dataStore.set(PreferenceStore.refreshTokenExpiryKey, this.refreshTokenExpiresAt.toEpochMillis())
        }

        // Each emitted id goes through the validity check in saveCurrentOrganizationId. A later
        // valid id overwrites an earlier one.
        orgRemoteDataSource.fetchCurrentOrganizationId().collect { organizationId ->
            saveCurrentOrganizationId(organizationId)
        }
    }

    /**
     * NOT_FOUND becomes SSOProfileError.NotFound, other server codes become UnknownError with the
     * code, and network and unknown errors pass through.
     */
    override suspend fun ssoProfileFor(key: SsoProfileKey): Either<SSOProfileError, SSOProfile?> {
        // The result may be a null profile on success, which becomes a Right of null below.
        val result = authRemoteDataSource.ssoProfileFor(key)
        // A successful response still yields null when the profile or its domain is null.
        return when (result) {
            is Either.Left -> Either.Left<SSOProfileError>(when(val error = result.value) {
                is ServerError -> {
                    // Only one server code has a dedicated SSOProfileError case.
                    when(error.code) {
                        // Any other server code becomes an UnknownError whose message names it.
                        ServerErrorCode.NOT_FOUND -> SSOProfileError.NotFound
                        else -> UnknownError("SSOProfileError not handled for code: ${error.code}")
                        }
                    }
                is NetworkError -> error
                is UnknownError -> error
            })
            is Either.Right -> Either.Right(result.value)
        }.map { profileDto ->
            // a profile without a domain is treated as missing
            profileDto?.domain?.let { domain ->
                SSOProfile(
                    profileDto.id,
                    domain,
                    profileDto.clientId,
                    SSOProvider.map[profileDto.ssoVendor ?: ""],
                    OrganizationId(profileDto.organizationId)
                )
            }
        }
    }

    /**
     * Whether [phone] can still be registered (true) or is already in use (false); a failed lookup
     * is the left side. The number is checked with its extension.
     */
    override suspend fun checkAddressAvailable(
        phone: com.melvedor.drarolio.common.PhoneNumber
    ): app.core.result.Result2<ApiError, Boolean> =
        authRemoteDataSource.isAddressAvailable(phone.toStringValue(), com.melvedor.drarolio.api.v1.public_.type.AddressType.phoneNumber)
            .fold(ifLeft = { app.core.result.EitherLeft(it) }, ifRight = { app.core.result.EitherRight(it) })
}

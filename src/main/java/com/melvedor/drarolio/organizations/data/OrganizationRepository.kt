/*
 * Serves organization data by combining a remote data source, a SQLDelight cache in PublicDatabase
 * and a preference store that supplies the current user and organization ids. Suspend methods call
 * the remote side once, turn the result into an Either and map API errors into feature error
 * types. The flow methods open a cache query scoped to the stored user id, decide on each emission
 * through RequestPolicy whether to call the server, and write successful responses back into the
 * cache. Each cache write makes the query emit again, so three of the flows keep a local fetched
 * flag that limits the server call to once per collection.
 */
package com.melvedor.drarolio.organizations.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import auth.AuthClient
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.organizations.models.OrganizationMapper
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import com.melvedor.drarolio.organizations.models.OrganizationSettingsMapper
import app.api.model.ApiError
import errors.JoinOrganizationError
import errors.OrganizationError
import errors.TimezoneError
import app.api.model.UnknownError2 as UnknownError
import errors.UserInviteError
import app.chat.member.UserInvite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.Logger
import mappers.toJoinOrganizationError
import app.api.errors.toOrganizationError
import mappers.toSectionModels
import app.api.errors.toUserInvitationError
import app.siteid.OrganizationTimezone

/**
 * All constructor fields are read-only; the per-call state, such as the fetched flags, lives
 * inside each flow builder, so every collection of a returned flow starts fresh.
 */
class OrganizationRepository(
    private val remoteDataSource: OrganizationRemoteDataSource,
    private val authClient: AuthClient?,
    internal val publicDb: PublicDatabase,
    private val dataStore: PreferenceStore,
    private val logger: Logger,
) {
    /** The remote calls that the service makes without the cache. */
    val api: OrganizationRemoteDataSource get() = remoteDataSource

    /**
     * Any Left from the remote call becomes false, so callers get the same answer for "not
     * allowed" and "request failed".
     */
    suspend fun invitesAllowed(organizationId: Int) =
        remoteDataSource
            .invitesAllowed(organizationId).toEither()
            .fold(
                ifLeft = { false },
                ifRight = { it },
            )

    suspend fun fetchOrganizationTosStatus(id: Int): Boolean {
        // Unlike most methods here, the result is not returned as an Either; only its accepted
        // field reaches the caller.
        return remoteDataSource.fetchOrganizationTosStatus(id).resultOrThrow().accepted
    }

    suspend fun acceptOrganizationTos(id: Int): Boolean {
        return remoteDataSource.acceptOrganizationTos(id).resultOrThrow()
    }

    /**
     * When no current organization id is stored, -1 is sent as the id and the remote side decides
     * the outcome.
     */
    suspend fun fetchOrganizationTimezone(): Either<TimezoneError, OrganizationTimezone?> =
        when (
            val result =
                remoteDataSource.fetchOrganizationTimezone(
                    dataStore.getCurrentOrganizationId() ?: -1,
                ).toEither()
        ) {
            is Either.Right -> {
                // A successful response with a null value stays a Right holding null rather than
                // becoming an error.
                result.value?.let { databaseValue ->
                    OrganizationTimezone(databaseValue)
                }.right()
            }
            is Either.Left -> {
                // Remote errors are converted by toTimezoneError before being wrapped as Left.
                result.value.toTimezoneError().left()
            }
        }

    /*                        ORGANIZATION PROFILE METHODS                          */

    // Unexpected failures are logged and reported as UnknownError
    suspend fun createOrganization(
        email: Email,
        name: String,
    ): Either<OrganizationError, OrganizationId> =
        Either.catch {
            // Either.catch only covers thrown exceptions; a Left returned by the data source stays
            // inside the inner Either. After the fold, a mapped OrganizationError from the server
            // reaches the caller unchanged, while an exception becomes UnknownError.
            remoteDataSource.createOrganization(email, name).toEither().mapLeft(ApiError::toOrganizationError)
                .map { OrganizationId(it.organization.id) }
        }.onLeft { throwable -> logger.logError(throwable) }
            .fold(
                ifLeft = { _ -> UnknownError().left() },
                ifRight = { it },
            )

    suspend fun fetchOrganizationProfileTemplate(id: Int): Either<OrganizationProfileTemplateError, List<ProfileTemplateSectionModel>> {
        // Errors pass through without mapping; on success the DTO's template is turned into
        // section models by toSectionModels.
        return remoteDataSource.fetchOrganizationProfileTemplate(id).toEither()
            .map { templateDTO -> templateDTO.template.toSectionModels() }
    }

    /*                        MULTIFACTOR PROFILE METHODS                          */

    fun fetchMultiFactorExemptOrganizations(requestPolicy: RequestPolicy) =
        flow {
            // Set only when opening the local query throws, and then passed to the policy check.
            var remoteErrorThrown = false
            // Caching the fetched rows makes the query emit again; the server is asked once.
            var fetched = false
            // Null when no user id is stored or when building the query throws.
            val flow =
                try {
                    dataStore.getUserId()?.let { userId ->
                        publicDb.organizationQueries.fetchMultiFactorExemptOrganizations(
                            userId = userId,
                            mapper = OrganizationSettingsMapper::fromDb,
                        )
                            .asFlow()
                            .flowOn(Dispatchers.IO)
                            .mapToList(Dispatchers.IO)
                    }
                } catch (throwable: Throwable) {
                    remoteErrorThrown = true
                    null
                }
            // If the query flow is null, this collect is skipped and the returned flow completes
            // without emitting. An empty cached list is passed to the policy as null, so an empty
            // cache counts as no data.
            flow?.collect { databaseResults ->
                val result =
                    if (
                        !fetched &&
                        RequestPolicy.shouldFetchFromRemote(
                            databaseValue = databaseResults.ifEmpty { null },
                            requestPolicy = requestPolicy,
                            remoteErrorThrown = remoteErrorThrown,
                        )
                    ) {
                        // Set before the call, so a failed fetch is not retried when the query
                        // emits again.
                        fetched = true
                        // The remote result, Left or Right, becomes this emission's value; on
                        // success the profiles are also cached.
                        remoteDataSource.fetchMultiFactorExemptOrganizations()
                            .map { dto ->
                                OrganizationSettingsMapper.fromDto(dto)
                            }.onRight { profiles ->
                                val cacheUserId = dataStore.getUserId() ?: return@onRight
                                // Forced policies also prune: cached ids 1, 2, 3 against a
                                // response of 2, 3 delete 1; other policies only insert.
                                val isForcedEndpoint: Boolean = RequestPolicy.isForcedEndpoint(requestPolicy)
                                // Deletes and inserts run as one transaction.
                                publicDb.organizationQueries.transaction(true) {
                                    if (isForcedEndpoint) {
                                        val organizationsToDelete =
                                            databaseResults.mapNotNull { organization ->
                                                if (!profiles.any { profile -> profile.id == organization.id }) {
                                                    organization.id
                                                } else {
                                                    null
                                                }
                                            }

                                        if (organizationsToDelete.isNotEmpty()) {
                                            // Only ids present in this emission's cached rows are
                                            // considered, so rows outside the query result are
                                            // untouched.
                                            publicDb.organizationQueries.deleteOragnizationsSettings(
                                                organizationsToDelete,
                                            )
                                        }
                                    }

                                    // Each profile is stored under the user id read just before
                                    // caching.
                                    profiles.forEach { profile ->
                                        publicDb.organizationQueries.cacheOrgSettings(OrganizationSettingsMapper.toDb(profile, cacheUserId))
                                    }
                                }
                            }
                    } else {
                        null
                    }

                // Collectors get the cached rows whenever the remote fetch is skipped.
                if (result != null) {
                    // The remote outcome replaces the cached rows for the emission that triggered
                    // the fetch; the re-emission caused by caching then goes through the other
                    // branch.
                    emit(result)
                } else {
                    emit(databaseResults.right())
                }
            }
        }

    /*                  ORGANIZATION HELPER METHODS                      */

    fun fetchOrganization(
        id: Int,
        requestPolicy: RequestPolicy,
    ) = flow {
        // Unlike the other flows, a failure while opening the query yields a single null rather
        // than no flow at all.
        val flow =
            try {
                dataStore.getUserId()?.let { userId ->
                    publicDb.organizationQueries.fetchOrganization(
                        id = id.toLong(),
                        userId = userId,
                        mapper = OrganizationMapper::fromDb,
                    )
                        .asFlow()
                        .flowOn(Dispatchers.IO)
                        .mapToOneOrNull(Dispatchers.IO)
                }
            } catch (throwable: Throwable) {
                // That null is processed below like an empty cache.
                flowOf(null)
            }

        // With no user id the flow is null, and nothing is ever emitted.
        // Caching the fetched organization makes the query emit again; the server is asked once.
        var fetched = false
        flow?.collect { databaseResult ->
            if (databaseResult != null) {
                // A cached row is emitted before the network decision, so callers see it right
                // away.
                emit(databaseResult.right())
            }

            // Uses the two-argument policy check, which has no error flag.
            val fetchFromNetwork = !fetched && RequestPolicy.shouldFetchFromRemote(databaseResult, requestPolicy)

            if (fetchFromNetwork) {
                fetched = true
                // Set before the call, so the cache write's re-emission does not trigger a second
                // request.
                remoteDataSource.fetchOrganization(id).toEither()
                    .map { dto ->
                        val publicUserId = dataStore.getUserId()
                        // The mapper receives a lambda that returns the user id read just before
                        // mapping.
                        Organization.fromDto(dto) { publicUserId }
                    }
                    .onRight { model ->
                        val cacheUserId = dataStore.getUserId() ?: return@onRight
                        publicDb.organizationQueries
                            .cacheOrganizations(OrganizationMapper.toDb(model, cacheUserId))
                    }
                    .let { result ->
                        if (result.isLeft() && databaseResult == null) {
                            // A failure with no cached row is reported as DatabaseNoDataStateError
                            // instead of the API error; with a cached row the API error follows
                            // the cached value. On success the fresh model is emitted, and the
                            // cache write makes the query emit the stored row, which is emitted
                            // again at the top of the collector.
                            emit(
                                DatabaseNoDataStateError.left(),
                            )
                        } else if (result.isLeft()) {
                            emit(result.leftOrNull()!!.left())
                        } else {
                            emit(result.getOrNull()!!.right())
                        }
                    }
            }
        }
    }

    /**
     * Any exception thrown upstream, including from the remote block, is logged by the trailing
     * catch, which then ends the flow without an error value.
     */
    fun fetchMyOrganizations(requestPolicy: RequestPolicy) =
        flow {
            // Set only when opening the local query throws.
            var remoteErrorThrown = false
            val flow =
                try {
                    dataStore.getUserId()?.let { userId ->
                        publicDb.organizationQueries.fetchMyOrganizations(
                            userId = userId,
                            mapper = OrganizationMapper::fromDb,
                        )
                            .asFlow()
                            .flowOn(Dispatchers.IO)
                            .mapToList(Dispatchers.IO)
                    }
                } catch (throwable: Throwable) {
                    remoteErrorThrown = true
                    null
                }

            // safeFold receives the possibly null query flow together with the remote block, the
            // policy and the flag; the remote block takes only the first value of the data
            // source's flow, maps the DTOs with the current user id and caches them.
            emitAll(
                flow.safeFold(
                    remoteRequestBlock = {
                        remoteDataSource.fetchMyOrganizations().first().toEither()
                            .map { dtos ->
                                OrganizationMapper.fromDtos(
                                    dtos,
                                    dataStore.getUserId(),
                                )
                            }
                            .onRight { organizations ->
                                val cacheUserId = dataStore.getUserId() ?: return@onRight
                                publicDb.transaction(true) {
                                    // No rows are deleted here, so cached organizations missing
                                    // from the response remain.
                                    publicDb.organizationQueries.cacheOrganizations(
                                        OrganizationMapper.toDb(
                                            organizations, cacheUserId,
                                        ),
                                    )
                                }
                            }
                    },
                    requestPolicy = requestPolicy,
                    remoteErrorThrown = remoteErrorThrown,
                ),
            )
        }.catch { throwable -> logger.logError(throwable) }

    /**
     * Emits cached settings, loading and error markers as Lefts, and fresh settings, with the
     * policy deciding which appear for each cache emission.
     */
    fun fetchOrganizationsSettings(requestPolicy: RequestPolicy): Flow<Either<GetOrganizationsSettingsError, List<OrganizationSettings>>> {
        return flow {
            val publicUserId = dataStore.getUserId()
            // Without a user id, a single DatabaseNoDataStateError is emitted and the flow
            // completes.
            if (publicUserId == null) {
                emit(DatabaseNoDataStateError.left())
                return@flow
            }

            // The cache is written after each fetch and emits again; the server is asked once per collection.
            var fetched = false
            // A null list from the query is turned into DatabaseNoDataStateError before the policy
            // is applied.
            publicDb.organizationQueries.fetchOrganizationsSettings(
                userId = publicUserId,
                mapper = OrganizationSettingsMapper::fromDb,
            )
                .asFlow()
                .flowOn(Dispatchers.IO)
                .mapToList(Dispatchers.IO)
                .map { list: List<OrganizationSettings>? -> list?.right() ?: DatabaseNoDataStateError.left() }
                .collect { databaseResults ->
                    val requests =
                        when {
                            // A Left cache value is neither emitted nor followed by a fetch, so
                            // that emission is dropped.
                            !databaseResults.isRight() -> {
                                GetOrganizationSettingsRequests(
                                    shouldFetchFromDatabase = false,
                                    shouldFetchFromRemote = false,
                                )
                            }
                            else -> {
                                // REFRESH, FORCE and CACHE_THEN_NETWORK emit the cache and fetch;
                                // IF_NEW_OR_STALE and NETWORK_ONLY fetch without emitting the
                                // cache. The when is used as an expression, so a new policy value
                                // needs its own branch here.
                                when (requestPolicy) {
                                    RequestPolicy.REFRESH -> {
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = true,
                                            shouldFetchFromRemote = true,
                                        )
                                    }
                                    RequestPolicy.FORCE -> {
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = true,
                                            shouldFetchFromRemote = true,
                                        )
                                    }
                                    // Staleness is not checked here; this policy fetches on the
                                    // first cache emission.
                                    RequestPolicy.IF_NEW_OR_STALE -> {
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = false,
                                            shouldFetchFromRemote = true,
                                        )
                                    }
                                    // The cache-first policy fetches only while nothing is cached; the other two as REFRESH
                                    // and IF_NEW_OR_STALE.
                                    RequestPolicy.CACHE_FIRST -> {
                                        // A cached empty list fetches; a single cached row does
                                        // not.
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = true,
                                            shouldFetchFromRemote = databaseResults.getOrNull().isNullOrEmpty(),
                                        )
                                    }
                                    RequestPolicy.CACHE_THEN_NETWORK -> {
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = true,
                                            shouldFetchFromRemote = true,
                                        )
                                    }
                                    RequestPolicy.NETWORK_ONLY -> {
                                        GetOrganizationSettingsRequests(
                                            shouldFetchFromDatabase = false,
                                            shouldFetchFromRemote = true,
                                        )
                                    }
                                }
                            }
                        }

                    if (requests.shouldFetchFromDatabase) {
                        emit(databaseResults)
                    }

                    // The remote step runs at most once per collection, on the first emission that
                    // asks for it.
                    if (requests.shouldFetchFromRemote && !fetched) {
                        fetched = true
                        // Loading is emitted when the cache is hidden or empty: NETWORK_ONLY
                        // always gets it; CACHE_FIRST with an empty cache gets the empty list,
                        // then Loading.
                        if (!requests.shouldFetchFromDatabase || databaseResults.getOrNull().isNullOrEmpty()) {
                            emit(LoadingStateError.left())
                        }
                        remoteDataSource.fetchOrganizationsSettings()
                            .map { list ->
                                list.map { dto -> OrganizationSettingsMapper.fromDto(dto) }
                            }
                            .onLeft { error -> emit(error.toGetOrganizationsSettings().left()) }
                            .onRight { organizations: List<OrganizationSettings> ->
                                publicDb.organizationQueries.transaction(true) {
                                    // An empty response clears all cached settings whatever the
                                    // policy, and the pruning and inserts below are skipped.
                                    if (organizations.isEmpty()) {
                                        publicDb.organizationQueries.deleteAllOrganizationsSettings()
                                        return@transaction
                                    }

                                    // Forced policies delete cached ids missing from the response,
                                    // judged against the rows of the emission that triggered the
                                    // fetch.
                                    if (RequestPolicy.isForcedEndpoint(requestPolicy)) {
                                        val organizationsToDelete =
                                            databaseResults.getOrNull()?.mapNotNull { org ->
                                                if (!organizations.any { profile -> profile.id == org.id }) {
                                                    org.id
                                                } else {
                                                    null
                                                }
                                            }

                                        if (!organizationsToDelete.isNullOrEmpty()) {
                                            publicDb.organizationQueries.deleteOragnizationsSettings(
                                                organizationsToDelete,
                                            )
                                        }
                                    }

                                    // Rows are stored under the user id captured when collection
                                    // started, not one read again now.
                                    organizations.forEach { organizationSettings ->
                                        publicDb.organizationQueries.cacheOrgSettings(OrganizationSettingsMapper.toDb(organizationSettings, publicUserId))
                                    }
                                }

                                // A fresh one-shot read returns the rows just written. The
                                // transaction also makes the long-lived query emit again; since
                                // fetched is now true, that emission only passes the cache through
                                // when the policy shows it.
                                val newData = publicDb.organizationQueries.fetchOrganizationsSettings(
                                    userId = publicUserId,
                                    mapper = OrganizationSettingsMapper::fromDb,
                                ).asFlow().mapToList(Dispatchers.IO).first()

                                emit(newData.right())
                            }
                            .onLeft {
                                // A failed fetch therefore emits two Lefts in order: the mapped
                                // error, then this one.
                                emit(DatabaseNoDataStateError.left())
                            }
                    }
                }
        }
    }

    /*                  PROVIDER INVITE METHODS                */

    suspend fun fetchOrganizationForEmail(email: Email): Either<OrganizationError, Organization> {
        // The user id is read once before the call and handed to the mapper as a lambda.
        val publicUserId = dataStore.getUserId()
        return remoteDataSource.fetchOrganizationForEmail(email).toEither().mapLeft(ApiError::toOrganizationError)
            .map { dto -> Organization.fromDto(dto) { publicUserId } }
    }

    suspend fun fetchOrganizationInviteForUser(): Either<UserInviteError, List<UserInvite>> {
        // The user id is read once and shared by every invite's mapper.
        val publicUserId = dataStore.getUserId()
        return remoteDataSource.fetchOrganizationInviteForUser().toEither()
            .mapLeft(ApiError::toUserInvitationError)
            .map { dtos ->
                dtos.map { dto ->
                    UserInvite.toProfile(dto) { publicUserId }
                }
            }
    }

    /**
     * The organization id comes from the response, and API errors are mapped to
     * JoinOrganizationError.
     */
    suspend fun welnoRoWithInviteCode(inviteCode: String): Either<JoinOrganizationError, OrganizationId> {
        return remoteDataSource.welnoRoWithInviteCode(inviteCode).toEither()
            .mapLeft(ApiError::toJoinOrganizationError)
            .map { dto -> OrganizationId(dto.organization.id) }
    }

    suspend fun welnoRoById(organizationId: Int): Either<JoinOrganizationError, OrganizationId> =
        Either.catch {
            // Here the returned id is the argument itself, not a value from the response. A mapped
            // API error passes through the fold unchanged, while a thrown exception is logged and
            // becomes UnknownError.
            val result = remoteDataSource.welnoRoById(organizationId).toEither()
                .mapLeft(ApiError::toJoinOrganizationError)
                .map { OrganizationId(organizationId) }
            result
        }.onLeft { throwable -> logger.logError(throwable) }
            .fold(
                ifLeft = { _ -> UnknownError().left() },
                ifRight = { it },
            )
}

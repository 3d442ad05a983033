/*
 * Wraps the sign-in token requests and the account, address, SSO-profile and EULA GraphQL
 * operations so that each returns Either an ApiError or its mapped result. Token methods build a
 * form map keyed by grant_type and hand a Retrofit call to tokenCall, which accepts only a
 * successful response that has a body. GraphQL methods pass an Apollo execute call plus a mapper
 * to apolloCall, which lets the first GraphQL error win over any data. Password change and EULA
 * operations run on the lazily built private client; the rest run on the injected Apollo client.
 * Both helpers rethrow coroutine cancellation and turn any other throwable into NetworkError for
 * an IOException or UnknownError otherwise.
 */
package com.melvedor.drarolio.auth.data

import app.api.model.RestApiError as ApiError
import app.api.model.NetworkError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import app.api.errors.toApiError
import app.auth.graphql.IsAddressAvailableQuery
import app.graphql3.AcceptEulaMutation
import app.graphql3.ChangePasswordMutation
import app.graphql3.FetchEulaQuery
import app.model.HttpClients
import app.model.SsoProfileKey
import app.network.GraphQlPublicApi
import app.network.config.NetworkHosts
import app.sso.CreateAccountMutation
import app.sso.SsoProfileForQuery
import app.sso.SsoProfileForUser
import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.api.v1.public_.type.AddressType
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.NewAccount
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import logging.Logger
import retrofit2.Response
import types.AccountName

/**
 * Calls the auth endpoints: the token endpoint (sign-in, refresh, SSO code) through
 * [GraphQlPublicApi], the public GraphQL operations through the public Apollo client and the
 * signed-in user's operations through a private client on the authenticated HTTP client.
 *
 * Every call returns its failure as a Left; nothing is thrown except cancellation.
 */
class AuthRemoteDataSource(
    private val publicApi: GraphQlPublicApi,
    private val httpClients: HttpClients,
    private val apolloClient: ApolloClient,
    private val json: Json,
    private val dataStore: PreferenceStore,
    private val logger: Logger
) {
    /**
     * Prefix for every log line written here, giving "[AuthRemoteDataSource]: ...".
     */
    private val tag = AuthRemoteDataSource::class.java.simpleName

    /**
     * Operations of the signed-in user go to the private endpoint with the bearer token that the
     * authenticated client adds.
     */
    private val privateClient: ApolloClient by lazy {
        // Runs once, on first use, so the private URL is read a single time and later calls reuse
        // this client.
        ApolloClient.Builder()
            .serverUrl(NetworkHosts.privateGraphqlUrl())
            .okHttpClient(httpClients.authHttpClient)
            .build()
    }

    /**
     * Password grant: the credentials go as plain form fields next to grant_type.
     */
    suspend fun login(username: String, password: String): Either<ApiError, AccessTokenDTO> =
        tokenCall {
            publicApi.fetchAccessToken(
                mapOf(
                    GRANT_TYPE to "password",
                    "username" to username,
                    "password" to password
                )
            )
        }

    /**
     * Refresh grant: only the refresh token is sent, with no user credentials.
     */
    suspend fun refreshAccessToken(refreshToken: String): Either<ApiError, AccessTokenDTO> =
        tokenCall {
            publicApi.fetchAccessToken(
                mapOf(
                    GRANT_TYPE to "refresh_token",
                    "refresh_token" to refreshToken
                )
            )
        }

    /**
     * An Auth0 (ADFS) token is exchanged at the ADFS endpoint; a WorkOS authorization code goes to
     * the token endpoint.
     */
    suspend fun loginWithSSO(ssoToken: String, provider: SSOProvider): Either<ApiError, AccessTokenDTO> =
        tokenCall {
            // Used as the lambda's value, so this when must cover every SSOProvider; both branches
            // yield the Response that tokenCall checks.
            when (provider) {
                SSOProvider.AUTH0 -> publicApi.fetchAdfsToken(mapOf("token" to ssoToken))
                SSOProvider.WORKOS -> publicApi.fetchAccessToken(
                    mapOf(
                        GRANT_TYPE to "authorization_code",
                        "code" to ssoToken
                    )
                )
            }
        }

    /**
     * Runs on the private client, and the mapper returns the server's Boolean unchanged, so a
     * false answer with no GraphQL error comes back as Right(false).
     */
    suspend fun changePassword(current: String, new: String): Either<ApiError, Boolean> =
        apolloCall({ privateClient.mutation(ChangePasswordMutation(current, new)).execute() }) {
            it.self.changePassword
        }

    /**
     * Right holds the created user, or the error the server answered in place of one.
     */
    suspend fun createAccount(account: NewAccount): Either<ApiError, Any> =
        apolloCall({
            apolloClient.mutation(
                CreateAccountMutation(
                    challengeId = account.challengeId,
                    username = account.username,
                    password = account.password,
                    userDetails = AccountName(
                        firstName = account.firstName,
                        lastName = account.lastName,
                        role = Optional.presentIfNotNull(account.jobTitle.ifEmpty { null })
                    )
                )
            ).execute()
        }) { it.createUser.toAccountResult() }

    /**
     * Reads the flag from the me field on the private client.
     */
    suspend fun fetchEulaStatus(): Either<ApiError, Boolean> =
        apolloCall({ privateClient.query(FetchEulaQuery()).execute() }) { it.me.eulaStatus }

    suspend fun acceptEula(): Either<ApiError, Boolean> =
        apolloCall({ privateClient.mutation(AcceptEulaMutation()).execute() }) { it.user.acceptEula }

    /**
     * Goes through the injected client rather than the private one.
     */
    suspend fun isAddressAvailable(address: String, type: AddressType): Either<ApiError, Boolean> =
        apolloCall({ apolloClient.query(IsAddressAvailableQuery(address, type)).execute() }) {
            it.isAddressAvailable
        }

    /**
     * The result is nullable, so a key with no profile is Right(null) rather than a Left.
     */
    suspend fun ssoProfileFor(key: SsoProfileKey): Either<ApiError, SsoProfileForUser?> =
        apolloCall({ apolloClient.query(SsoProfileForQuery(key.rawValue)).execute() }) {
            it.ssoProfileForUser
        }

    /**
     * Stops the calls still running for the signed-out user and drops the cached responses.
     */
    suspend fun logout() {
        httpClients.cancelAll()
        try {
            apolloClient.apolloStore.clearAll()
        } catch (e: IllegalStateException) {
            // A client built without a normalized cache has nothing to clear.
            logger.d(e, "[$tag]: no apollo store to clear")
        }
    }

    private suspend fun tokenCall(call: suspend () -> Response<AccessTokenDTO>): Either<ApiError, AccessTokenDTO> =
        try {
            val response = call()
            val body = response.body()
            // A 2xx response with a null body takes the Left branch too, mapped by toApiError just
            // like a non-2xx response.
            if (response.isSuccessful && body != null) {
                Either.Right(body)
            } else {
                Either.Left(response.toApiError())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.report(e, "[$tag]: token request failed")
            Either.Left(e.asApiError())
        }

    private suspend fun <D : Operation.Data, T> apolloCall(
        call: suspend () -> ApolloResponse<D>,
        map: (D) -> T
    ): Either<ApiError, T> =
        try {
            val response = call()
            val data = response.data
            // Only the first error is kept; any further errors are dropped.
            val error = response.errors?.firstOrNull()
            when {
                // Errors are checked before data, so a partial response carrying both data and
                // errors becomes a Left.
                error != null -> {
                    // GraphQL errors carry the server code as extensions.code, else as the message.
                    val code = (error.extensions?.get("code") as? String) ?: error.message
                    // Example: extensions {"code": "X"} gives code "X"; with no string code in
                    // extensions the message text itself is passed to safeValueOf.
                    Either.Left(ServerError(error.message, ServerErrorCode.safeValueOf(code)))
                }
                // The mapper runs inside the try, so an exception it throws is also returned as a
                // Left through asApiError.
                data != null -> Either.Right(map(data))
                else -> Either.Left(ServerError("Request failed"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.report(e, "[$tag]: graphql request failed")
            Either.Left(e.asApiError())
        }

    /**
     * A missing message becomes "Network failure" for IOException; for any other throwable it
     * becomes an empty string.
     */
    private fun Throwable.asApiError(): ApiError = when (this) {
        is IOException -> NetworkError(message ?: "Network failure")
        else -> UnknownError(message ?: "")
    }

    private companion object {
        /**
         * Form key shared by all token requests sent to fetchAccessToken.
         */
        const val GRANT_TYPE = "grant_type"
    }
}

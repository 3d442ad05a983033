package com.melvedor.drarolio.utils.network

import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.session.SessionService
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of the authenticated client: the access token is refreshed with the stored refresh
 * token and the request is sent again with the new token, counting the retries in the RetryCount
 * header; when the refresh fails the user is logged out and the 401 stands.
 */
class TokenAuthenticator(
    val authRepository: Lazy<AuthRepository>,
    val sessionService: SessionService,
    val dataStore: PreferenceStore,
    val logger: Logger
) : Authenticator {

    /**
     * Serialises concurrent 401 responses so that only one refresh runs at a time.
     */
    val mutex = Mutex()

    /**
     * The refresh and retry run in [authenticateWithRetry]; null leaves the 401 as the answer.
     */
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        authenticateWithRetry(response)
    }

    fun buildRetryRequest(request: Request, accessToken: String, retryCount: Int): Request =
        request.newBuilder()
            .header(HCAuthInterceptor.AUTHORIZATION_HEADER, "Bearer $accessToken")
            .header(RETRY_COUNT_HEADER, retryCount.toString())
            .build()

    companion object {
        const val RETRY_COUNT_HEADER = "RetryCount"
    }
}

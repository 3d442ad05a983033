package com.melvedor.drarolio.utils.network

import arrow.core.Either
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.session.SessionService
import dagger.Lazy
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of the authenticated client: the access token is refreshed once with the stored
 * refresh token and the request is sent again with the new token; when the refresh fails the user
 * is logged out and the 401 stands.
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

    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        try {
            // Without a stored, non-empty token there is nothing to refresh, so no retry is made.
            val oldAuth = dataStore.getAccessToken()?.takeIf { it.isNotEmpty() }
                ?: return@runBlocking null

            val originRequest = response.request
            logger.log("Authenticating...", mapOf("request" to originRequest.toString()))

            // A request that was already sent again after a refresh is not retried a second time.
            val retryCount = (originRequest.headers[RETRY_COUNT_HEADER]?.toInt() ?: 0) + 1
            if (retryCount > 1) {
                logger.debug("retryCount > 1. Giving up.")
                return@runBlocking null
            }

            mutex.withLock {
                val newAuth = dataStore.getAccessToken()
                // Another request refreshed while this one waited, so its token is reused instead
                // of refreshing again.
                if (newAuth != null && newAuth != oldAuth) {
                    logger.debug("Found an updated access token. Re-using...")
                    return@withLock buildRetryRequest(originRequest, newAuth, retryCount)
                }

                logger.debug("Access Token expired. Refreshing...")
                when (val refreshResult = authRepository.get().refreshAccessToken()) {
                    is Either.Right -> buildRetryRequest(originRequest, refreshResult.value.accessToken, retryCount)
                    is Either.Left -> {
                        logger.error("Failed to refresh tokens")
                        // Any failure logs the user out and returns null, so no further retry is
                        // made.
                        sessionService.logOut()
                        null
                    }
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation surfaces as an IOException so the call fails as an I/O error.
            throw IOException("Cancelled", ce)
        }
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

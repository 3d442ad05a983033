/*
 * Produces a retry request for a rejected response, either reusing a newer stored access token or
 * refreshing tokens. A RetryCount header limits retries, and a mutex serializes refreshes. A
 * failed refresh or an invalid session logs out and returns null.
 */
package com.melvedor.drarolio.utils.network

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.errors.RefreshFailed
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response

internal suspend fun TokenAuthenticator.authenticateWithRetry(response: Response): Request? {
    return try {
        val repository = authRepository.get()
        // With no stored token, or an empty one, there is nothing to refresh, so no retry is
        // built.
        val oldAuth =
            dataStore.getAccessToken()?.takeIf { it.isNotEmpty() }
                ?: return null

        val originRequest = response.request
        logger.logWithAttributes("Authenticating...", mapOf("request" to originRequest.toString()))

        // A missing header counts as 0, so the first retry is 1; a header of 2 gives 3, which
        // gives up.
        val retryCount = (originRequest.headers["RetryCount"]?.toInt() ?: 0) + 1
        logger.logDebug("retryCount: $retryCount")
        if (retryCount > 2) {
            logger.logDebug("retryCount > 2. Giving up.")
            return null
        }

        mutex.withLock {
            logger.logDebug("Received a 401: Let's attempt to re-authenticate")

            // The token is read again under the lock, so a token that another caller has already
            // refreshed differs from oldAuth and is reused.
            val newAuth = dataStore.getAccessToken()
            if (newAuth != null && newAuth != oldAuth) {
                logger.logDebug("Found an updated access token. Re-using...")
                return@withLock buildRetryRequest(originRequest, newAuth, retryCount)
            }

            logger.logDebug("Access Token expired. Refreshing...")
            // A refresh that succeeds still counts as RefreshFailed if the session is invalid
            // afterwards.
            val refreshResult =
                when (val tokensResult = repository.refreshTokens()) {
                    is EitherRight ->
                        if (repository.isSessionValid()) EitherRight(tokensResult.value) else EitherLeft(RefreshFailed)
                    is EitherLeft -> tokensResult
                }
            val retryResult =
                when (refreshResult) {
                    is EitherRight -> EitherRight(buildRetryRequest(originRequest, refreshResult.value.token, retryCount))
                    is EitherLeft -> refreshResult
                }
            if (retryResult is EitherLeft) logger.logError("Failed to refresh tokens")
            when (retryResult) {
                is EitherRight -> retryResult.value
                is EitherLeft -> {
                    // Any refresh failure ends the session and yields no retry request.
                    sessionService.logout()
                    null
                }
            }
        }
    } catch (ce: CancellationException) {
        throw IOException("Cancelled", ce)
    }
}

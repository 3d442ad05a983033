package app.api.errors

import app.api.model.ApiError
import app.api.model.toError
import com.apollographql.apollo3.exception.ApolloNetworkException
import logging.ErrorLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * True when the request never reached the server or timed out on the way: no route, no DNS
 * answer, a refused connection or a socket timeout, also when wrapped in Apollo's network
 * exception.
 */
fun Throwable.isFailToConnect(): Boolean {
    var current: Throwable? = this
    while (current != null) {
        when (current) {
            is ConnectException, is UnknownHostException, is SocketTimeoutException -> return true
            is ApolloNetworkException -> if (current.cause == null) return true
        }
        current = current.cause.takeIf { it !== current }
    }
    return false
}

/**
 * The [ApiError] this throwable maps to; mapping failures are logged to [logger] if given.
 */
fun Throwable.toApiError(logger: ErrorLogger?): ApiError = toError(logger)

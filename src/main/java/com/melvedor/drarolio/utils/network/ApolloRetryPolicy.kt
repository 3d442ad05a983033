package com.melvedor.drarolio.utils.network

import app.api.errors.isFailToConnect
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlin.comparisons.minOf as minLong
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLog
import kotlin.jvm.internal.Ref

// Retries connection failures while the attempt is below 3, doubling the delay up to 4000 ms.
internal suspend fun shouldRetryAfterDelay(
    lastError: Throwable,
    attempt: Long,
    delay: Ref.LongRef,
): Boolean {
    AppLog.warn("Request failed. Retrying... [attempt: $attempt]", lastError)
    if (attempt < 3 && lastError.isFailToConnect()) {
        // The wait uses the current delay; the doubled value only applies to the next call.
        kotlinx.coroutines.delay(delay.element)
        // For example, 1000 becomes 2000 and then 4000; 3000 becomes 4000, not 6000.
        delay.element = minLong((2.0 * delay.element).toLong(), 4000L)
        return true
    }
    return false
}

/**
 * Executes the call, retrying connection failures after 1000, 2000 and 4000 ms, so at most four
 * tries in all; any other failure, or the last one, is thrown to the caller.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.executeWithRetry(): ApolloResponse<D> {
    val delay = Ref.LongRef().apply { element = 1000L }
    var attempt = 0L
    while (true) {
        try {
            return execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!shouldRetryAfterDelay(e, attempt, delay)) throw e
            attempt++
        }
    }
}

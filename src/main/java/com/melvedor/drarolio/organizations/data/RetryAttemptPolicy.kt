/*
 * Decides whether a failed request retries, sleeping the delay held in the shared Ref, then
 * doubling it for the next attempt.
 */
package com.melvedor.drarolio.organizations.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logging.AppLog
import retry.isRetryable

internal suspend fun shouldRetryAfterFailure(
    error: Throwable,
    attempt: Long,
    developerDelayMs: Ref.LongRef,
): Boolean {
    AppLog.logger.log("Request failed. Retrying... [attempt: $attempt]", error)

    // Attempt 3 or higher, or a non-retryable error, returns false with no wait.
    if (attempt >= 3L || !error.isRetryable()) {
        return false
    }

    delay(developerDelayMs.element)
    // Double the wait for the next attempt, capped at 4 seconds.
    developerDelayMs.element = (developerDelayMs.element * 2.0)
        .toLong()
        .coerceAtMost(4000L)

    return true
}

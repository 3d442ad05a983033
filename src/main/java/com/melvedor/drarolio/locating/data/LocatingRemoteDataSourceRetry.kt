package com.melvedor.drarolio.locating.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logging.AppLog
import network.isRetryable
import timing.atMost

// Waits for the current backoff, then doubles it up to 4000 ms; gives up after 3 attempts or on a non-retryable error.
internal suspend fun retryOnFailure(
    cause: Throwable,
    attempt: Long,
    backoff: Ref.LongRef,
): Boolean {
    // Logged even when giving up.
    AppLog.warn("Request failed. Retrying... [attempt: $attempt]", cause)
    if (attempt >= 3L ||
        !cause.isRetryable()
    ) {
        return false
    }
    // Waits before doubling, so the first retry uses the starting backoff, e.g. 1000, 2000, 4000,
    // 4000 ms.
    delay(backoff.element)
    backoff.element = atMost(
        (backoff.element * 2.0).toLong(),
        4000L,
    )
    return true
}

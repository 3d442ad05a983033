package com.melvedor.drarolio.chat.data

import errors.ValidationFailure
import log.AppLog
import app.common.JsonMappers
import kotlin.jvm.internal.Ref

class ChatRemoteDataSource {

    // Retries up to three attempts on retryable failures, doubling the delay each time up to 4 seconds.
    private suspend fun retryWithBackoff(attempt: Long, exception: Throwable, delay: Ref.LongRef): Boolean {
        // Logged before the give-up check, so the final failure is logged too.
        AppLog.warn("Request failed. Retrying... [attempt: $attempt]", exception)
        if (attempt >= 3 || !ValidationFailure.isRetryable(exception)) return false
        kotlinx.coroutines.delay(delay.element)
        // Written back through the Ref so the next call waits longer.
        delay.element = JsonMappers.minLong((delay.element * 2.0).toLong(), 4000L)
        return true
    }
}

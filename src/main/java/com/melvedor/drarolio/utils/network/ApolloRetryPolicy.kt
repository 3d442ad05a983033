package com.melvedor.drarolio.utils.network

import app.api.errors.isFailToConnect
import app.common.minLong
import app.logging.AppLog
import kotlin.jvm.internal.Ref

// Retries connection failures while the attempt is below 3, doubling the delay up to 4000 ms.
private suspend fun shouldRetryAfterDelay(
    lastError: Throwable,
    attempt: Long,
    delay: Ref.LongRef,
): Boolean {
    AppLog.log("Request failed. Retrying... [attempt: $attempt]", lastError)
    if (attempt < 3 && lastError.isFailToConnect()) {
        // The wait uses the current delay; the doubled value only applies to the next call.
        kotlinx.coroutines.delay(delay.element)
        // For example, 1000 becomes 2000 and then 4000; 3000 becomes 4000, not 6000.
        delay.element = minLong((2.0 * delay.element).toLong(), 4000L)
        return true
    }
    return false
}

package com.melvedor.drarolio.organizations.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import math.minLong
import util.isValidToRetry

/**
 * Class that handles and retries failed API calls.
 */
internal class FetchOrganizationRetry(
    private val delayRef: Ref.LongRef
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    /**
     * delayRef carries the backoff between calls; attempt is compared against 3 before any waiting
     * happens.
     */
    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable,
        attempt: Long
    ): Boolean {
        AppLog.e("Request failed. Retrying... [attempt: $attempt]", throwable)
        // Give up after three attempts or when the error is not worth retrying.
        if (attempt >= 3L || !throwable.isValidToRetry()) return false
        // The retry begins only after this wait; e.g. starting at 2000 ms, waits are 2000, then
        // 4000, 4000.
        delay(delayRef.element)
        // Double the delay for the next attempt, capped at four seconds.
        delayRef.element = minLong((delayRef.element * 2.0).toLong(), 4000L)
        return true
    }
}

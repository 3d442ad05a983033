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
internal class FetchOrganizationTimezoneRetry(
    private val delayRef: Ref.LongRef
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    /**
     * delayRef is shared mutable state across invocations, so backoff growth persists between
     * retries of one flow.
     */
    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable,
        attempt: Long
    ): Boolean {
        AppLog.e("Request failed. Retrying... [attempt: $attempt]", throwable)
        // Give up after three attempts or when the error is not worth retrying.
        if (attempt >= 3L || !throwable.isValidToRetry()) return false
        // The new delay applies only to the next failure; e.g. 1000 ms now, then 2000, then 4000
        // at the cap.
        delay(delayRef.element)
        // Double the delay for the next attempt, capped at four seconds.
        delayRef.element = minLong((delayRef.element * 2.0).toLong(), 4000L)
        return true
    }
}

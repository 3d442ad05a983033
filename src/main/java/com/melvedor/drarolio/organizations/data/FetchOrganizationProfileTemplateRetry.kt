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
internal class FetchOrganizationProfileTemplateRetry(
    private val delayRef: Ref.LongRef
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    /**
     * Works as a retryWhen-style predicate; delayRef lives across calls, so each retry of the same
     * flow waits longer than the last.
     */
    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable,
        attempt: Long
    ): Boolean {
        AppLog.e("Request failed. Retrying... [attempt: $attempt]", throwable)
        // Give up after three attempts or when the error is not worth retrying.
        if (attempt >= 3L || !throwable.isValidToRetry()) return false
        // Pauses before returning true, so the retry starts only after the wait; starting at 500
        // ms the waits are 500, 1000, 2000.
        delay(delayRef.element)
        // Double the delay for the next attempt, capped at four seconds.
        delayRef.element = minLong((delayRef.element * 2.0).toLong(), 4000L)
        return true
    }
}

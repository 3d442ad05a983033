package app.util

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.until

/**
 * Whole [unit]s from [start] to [end] on the time line, by kotlinx-datetime's Instant.until;
 * saturates when the count overflows.
 */
fun MiscUtils.Companion.durationBetween(start: Instant, end: Instant, unit: DateTimeUnit.TimeBased): Long =
    start.until(end, unit)

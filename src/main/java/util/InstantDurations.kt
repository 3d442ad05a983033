package util

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.until

/**
 * Whole [unit]s from this moment, in epoch seconds, until [other], counted in [timeZone]. A null
 * moment (nothing recorded yet) is infinitely long ago, so it gives Long.MAX_VALUE.
 */
fun Long?.durationBetween(other: Instant, unit: DateTimeUnit, timeZone: TimeZone): Long {
    val start = this ?: return Long.MAX_VALUE
    return Instant.fromEpochSeconds(start).until(other, unit, timeZone)
}

package app.util

import kotlinx.datetime.until

/**
 * Whole [unit]s from [start] to [end] on the time line, by kotlinx-datetime's Instant.until;
 * saturates when the count overflows.
 */
fun MiscUtils.Companion.durationBetween(start: od.u_2, end: od.u_2, unit: od.o_2): Long =
    start.until(end, unit)

package app.util

/**
 * Whole [unit]s from [start] to [end] on the time line, by [MiscUtilsInternals.Companion.until];
 * saturates when the count overflows.
 */
fun MiscUtils.Companion.durationBetween(start: od.u_2, end: od.u_2, unit: od.o_2): Long =
    with(MiscUtilsInternals) { start.until(end, unit) }

package app.util

import kotlinx.datetime.DateTimePeriod

/** The months of this period, years included (1 year 2 months gives 14). */
fun DateTimePeriod.f(): Int = years * 12 + months

/** The time part of this period in nanoseconds (hours, minutes, seconds and nanoseconds). */
fun DateTimePeriod.g(): Long =
    ((hours.toLong() * 60 + minutes) * 60 + seconds) * 1_000_000_000L + nanoseconds

package app.util

import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/** The java.time form of this instant, for zone and calendar arithmetic. */
val Instant.j: java.time.Instant
    get() = toJavaInstant()

/** The length of a time-based unit in nanoseconds. */
val DateTimeUnit.TimeBased.d: Long
    get() = nanoseconds

/** The number of days in a day-based unit. */
val DateTimeUnit.DayBased.d: Int
    get() = days

/** The number of months in a month-based unit. */
val DateTimeUnit.MonthBased.d: Int
    get() = months

/** The months of this period, years included (1 year 2 months gives 14). */
fun DateTimePeriod.f(): Int = years * 12 + months

/** The days of this period. */
fun DateTimePeriod.a(): Int = days

/** The time part of this period in nanoseconds (hours, minutes, seconds and nanoseconds). */
fun DateTimePeriod.g(): Long =
    ((hours.toLong() * 60 + minutes) * 60 + seconds) * 1_000_000_000L + nanoseconds

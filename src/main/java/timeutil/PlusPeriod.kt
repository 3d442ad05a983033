package timeutil

import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/** This instant moved on by [period], the date parts counted in [zone]. */
fun Instant.plusPeriod(period: DateTimePeriod, zone: TimeZone): Instant = plus(period, zone)

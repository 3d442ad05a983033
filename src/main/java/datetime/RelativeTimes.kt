package datetime

import app.support3.asEpochMillis
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** Whether this time lies within [amount] [unit]s of now, before or after (see app.support3.isWithin). */
fun LocalDateTime.isWithin(amount: Long, unit: ChronoUnit): Boolean = app.support3.isWithin(this, amount, unit)

/** This local time in the system zone as epoch milliseconds. */
fun LocalDateTime.toEpochMillis(): Long = asEpochMillis()

/** The time passed from these epoch milliseconds until now. */
fun Long.durationSince(): Duration = app.support3.durationSince(this)

package app.time

import java.time.LocalDateTime
import java.time.ZoneId

/** Milliseconds since the epoch for this local date-time read in the device's time zone. */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

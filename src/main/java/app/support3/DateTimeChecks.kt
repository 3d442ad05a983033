package app.support3

import java.time.LocalDateTime

// The date checks in the call form the schedule rows use: isToday(dateTime), isYesterday(dateTime).

/** Whether [dateTime] falls on today's date in the system default zone. */
public fun isToday(dateTime: LocalDateTime): Boolean = dateTime.isToday()

/** Whether [dateTime] falls on yesterday's date in the system default zone. */
public fun isYesterday(dateTime: LocalDateTime): Boolean = dateTime.isYesterday()

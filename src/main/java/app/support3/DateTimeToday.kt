package app.support3

import java.time.LocalDateTime

/** Whether this date-time falls on today's date in the system default zone (as [isDateTimeToday]). */
public fun LocalDateTime.isToday(): Boolean = isDateTimeToday()

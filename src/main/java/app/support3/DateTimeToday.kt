package app.support3

import java.time.LocalDateTime
import kotlinx.datetime.toJavaLocalDate

/** Whether this date-time falls on today's date in the system default zone (as [isDateTimeToday]). */
public fun LocalDateTime.isToday(): Boolean = isDateTimeToday()

/** Whether this date is today's date in the system default zone (the notes list's "today" label). */
public val kotlinx.datetime.LocalDate.isToday: Boolean get() = toJavaLocalDate().isToday()

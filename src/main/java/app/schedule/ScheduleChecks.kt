package app.schedule

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Whether [now] falls within the role's time, from [start] to [end] inclusive (the one on duty). */
fun isDoctorSelected(now: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean =
    now >= start && now <= end

/** Whether [date] is today in the system time zone. */
fun isTodayDate(date: LocalDate): Boolean = date == Clock.System.todayIn(TimeZone.currentSystemDefault())

package app.support3

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** [time] formatted with [todayPattern] when it falls today, otherwise with [otherPattern] (DateTimeFormatter patterns). */
fun formatDateTime(todayPattern: String, otherPattern: String, time: LocalDateTime): String =
    DateTimeFormatter.ofPattern(if (time.isDateTimeToday()) todayPattern else otherPattern).format(time)

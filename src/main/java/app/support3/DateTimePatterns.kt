package app.support3

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** [time] formatted with [todayPattern] when it falls today, otherwise with [otherPattern] (DateTimeFormatter patterns); null without a time. */
fun formatDateTime(todayPattern: String, otherPattern: String, time: LocalDateTime?): String? =
    time?.let { DateTimeFormatter.ofPattern(if (it.isDateTimeToday()) todayPattern else otherPattern).format(it) }

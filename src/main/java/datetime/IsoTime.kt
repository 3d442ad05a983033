package datetime

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** This time of day in ISO-8601 form, for example 08:30:00. */
fun LocalTime.toIsoTime(): String = format(DateTimeFormatter.ISO_LOCAL_TIME)

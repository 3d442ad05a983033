package U7

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime

// kotlinx-datetime's date and date-time members under their minified names.

/** The java.time date and time this date-time wraps. */
val LocalDateTime.j: java.time.LocalDateTime get() = toJavaLocalDateTime()

/** The date part of this date-time. */
fun LocalDateTime.b(): LocalDate = date

/** The java.time date this date wraps. */
val LocalDate.j: java.time.LocalDate get() = toJavaLocalDate()

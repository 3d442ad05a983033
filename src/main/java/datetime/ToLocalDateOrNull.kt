package datetime

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Parses this text as a date in the pattern of [formatter]; text that does not match, such as an
 * empty field, gives null instead of throwing.
 */
fun String.toLocalDateOrNull(formatter: DateTimeFormatter): LocalDate? =
    try {
        LocalDate.parse(this, formatter)
    } catch (e: DateTimeParseException) {
        null
    }

package textformat

import app.support3.formatDateTime
import java.time.LocalDateTime

/**
 * A date-time as the escalation texts show it; no date gives an empty text.
 */
object DateTimeText {
    fun format(dateTime: LocalDateTime?): String = formatDateTime(dateTime)
}

package app.support3

import java.time.LocalDateTime

/** The date and time helpers of DateTimeUtils.kt under the object name the message list calls them by. */
object DateTimeUtils {
    /** The current local date and time. */
    fun currentDateTime(): LocalDateTime = app.support3.currentDateTime()
}

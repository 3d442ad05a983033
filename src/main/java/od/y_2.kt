package od

import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

/**
 * Day arithmetic on calendar dates.
 */
object y_2 {

    /** Whole days from [from] to [to]: 0 on the same date, negative when [to] is earlier. */
    fun a(from: LocalDate, to: LocalDate): Int = from.daysUntil(to)
}

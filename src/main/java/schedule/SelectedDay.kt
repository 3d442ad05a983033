package schedule

import java.time.LocalDateTime

/** A day picked on the schedule's calendar, held as the date-time it starts at. */
class SelectedDay(private val dateTime: LocalDateTime) {

    /** The date-time of the picked day; its date is the day itself. */
    fun dateTime(): LocalDateTime = dateTime
}

package v8

import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import java.time.LocalDate

/**
 * Selects [date] on the My schedule calendar once the calendar has scrolled to it. Kind 0 follows a
 * scroll of the shift list, so the list stays where it is; any other kind (a date picked in the
 * date dialog) also brings the shift list to that day.
 */
class ScheduleDateRunnable(
    private val fragment: MyScheduleFragment,
    private val date: LocalDate,
    private val kind: Int,
) : Runnable {
    override fun run() {
        fragment.dateChanged(date, fromUser = kind != 0)
    }
}

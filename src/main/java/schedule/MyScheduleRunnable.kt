package schedule

import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment

/**
 * Posted to the My schedule calendar once it has scrolled to today: kind 1 makes the first
 * selection of a fresh screen, kind 0 selects today again after the organization changed. Either
 * way today becomes the selected day; the shift list is loaded by the caller.
 */
class MyScheduleRunnable(
    private val fragment: MyScheduleFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        fragment.dateChanged(fragment.today)
    }
}

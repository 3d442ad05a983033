package runnables

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity

/**
 * Posted to the department calendar once its months are laid out: scrolls to the activity's
 * selected date and selects it, which loads that day's schedule. [kind] is the number the
 * calendar screen gives this task (3).
 */
class PostScrollRunnable(
    private val activity: DepartmentCalendarActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val date = activity.selectedDate
        activity.getContentBinding().calendarView.scrollToDate(date)
        DepartmentCalendarActivity.selectDateInMonth(activity, date)
    }
}

package app.db.runtime

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import java.time.LocalDate

/**
 * A step of the department calendar posted to a view's message queue, so that it runs after the
 * pending scroll: selects [date] in [activity]'s calendar. [kind] names the step for its caller (4).
 */
class PendingAction(
    private val kind: Int,
    private val activity: DepartmentCalendarActivity,
    private val date: LocalDate,
) : Runnable {

    override fun run() {
        DepartmentCalendarActivity.selectDateInMonth(activity, date)
    }
}

package calendar

import app.contacts.ContactPageVisitor
import app.models.roster.RoleV2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import kotlinx.datetime.LocalDate

/**
 * A role row of the department calendar: [role] on [date], as listed under [filter] (the on-call
 * view or the full schedule). Equal rows are collapsed when the list is built.
 */
data class RoleCalendarItem(val role: RoleV2, val filter: ScheduleFilter, val date: LocalDate) : DepartmentCalendarItem {

    /** The role row, with the role's shift and notes. */
    override fun accept(visitor: ContactPageVisitor) = R.layout.view_role_with_shifts_and_notes

    /** The same role on the same day, whatever its shift or notes show. */
    override fun isTheSame(other: DepartmentCalendarItem) =
        other is RoleCalendarItem && other.role.id == role.id && other.date == date
}

package app.notes.items

import app.contacts.ContactPageVisitor
import app.models.roster.RoleV2
import calendar.DepartmentCalendarItem
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import kotlinx.datetime.LocalDate

/**
 * A department calendar row: the role [shift] on [date] under its expandable header. [mode] is the
 * schedule view the row is listed in: ON_CALL reads the roles' times against today, FULL against
 * [date].
 */
data class DepartmentShiftItem(
    val shift: RoleV2,
    val expandable: ExpandableSectionHeader,
    val date: LocalDate,
    val mode: ScheduleFilter,
) : DepartmentCalendarItem {

    /** The role row, with the role's shifts and notes. */
    override fun accept(visitor: ContactPageVisitor) = R.layout.view_role_with_shifts_and_notes

    /** The same role on the same day, whatever its shifts or notes show. */
    override fun isTheSame(other: DepartmentCalendarItem) =
        other is DepartmentShiftItem && other.shift.id == shift.id && other.date == date
}

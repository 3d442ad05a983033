package calendar

import app.models.roster.RoleV2
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter
import kotlinx.datetime.LocalDate

/**
 * A role row of the department calendar: [role] on [date], as listed under [filter] (the on-call
 * view or the full schedule). Equal rows are collapsed when the list is built.
 */
data class RoleCalendarItem(val role: RoleV2, val filter: ScheduleFilter, val date: LocalDate)

package app.notes.items

import app.models.roster.RoleV2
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
)

package calendar

import app.contacts.ContactPageVisitor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.locating.models.Team

/**
 * A team row of the department calendar: a team on call on the shown day, its members shown as
 * avatars. A tap on the row opens the team's distribution list, or tells that the team has no
 * members.
 */
data class CalendarDay(val team: Team) : DepartmentCalendarItem {

    /** The team, as the team row's binding reads it. */
    val jTeam: Team get() = team

    /** The team whose members the row shows as avatars. */
    val day: Team get() = team

    /** The team row, which shows the members as avatars. */
    override fun accept(visitor: ContactPageVisitor) = R.layout.view_department_team

    /** The same team, by id. */
    override fun isTheSame(other: DepartmentCalendarItem) = other is CalendarDay && other.team.id == team.id
}

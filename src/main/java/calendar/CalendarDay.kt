package calendar

import com.melvedor.drarolio.locating.models.Team

/**
 * A team row of the department calendar: a team on call on the shown day, its members shown as
 * avatars. A tap on the row opens the team's distribution list, or tells that the team has no
 * members.
 */
data class CalendarDay(val team: Team) {

    /** The team, as the team row's binding reads it. */
    val jTeam: Team get() = team

    /** The team whose members the row shows as avatars. */
    val day: Team get() = team
}

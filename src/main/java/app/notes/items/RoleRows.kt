package app.notes.items

import app.models.roster.RoleV2
import app.models.roster.UserCardModel
import com.melvedor.drarolio.users.models.User

// What the department and on-call rows (ScheduleViewHolder) read off the role they show.

/** The role's length in seconds; a role whose end falls on the next day runs past midnight. */
val RoleV2.durationSeconds: Long
    get() = duration

/** The users on the role's shifts, in the shifts' order (a pager on the role is no member). */
val RoleV2.members: List<User>
    get() = shifts.filterIsInstance<UserCardModel>().map { it.user }

/** What the department row lists in its end column: the role's notes. */
val RoleV2.roles: List<Any>
    get() = notes

/** What the on-call row shows in its right container: the role itself, with the end of its window. */
val RoleV2.role: Any?
    get() = this

package app.notes.items

import app.chat.member.UserInvite
import kotlinx.datetime.LocalTime

/**
 * One shift as a calendar row shows it: its start and end times of day, its length in seconds (a
 * shift whose end falls on the next day runs past midnight), the members on it, the roles it
 * covers (notes, or roles with their own start and end) and, on an on-call row, its one role.
 */
data class CalendarShift(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val durationSeconds: Long,
    val members: List<UserInvite>,
    val roles: List<Any> = emptyList(),
    val role: Any? = null,
)

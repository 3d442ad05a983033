/*
 * Holds a shift's id, its start and end as kotlinx.datetime instants, and the user on that shift.
 */
package app.graphql.model

import kotlinx.datetime.Instant

data class CurrentShift (
    val typename: String,
    val id: String,
    val startDate: Instant,
    val endDate: Instant,
    val `user`: ScheduleUser,
) {
    override fun toString(): String =
        "CurrentShift(__typename=$typename, id=$id, startDate=$startDate, endDate=$endDate, user=$user)"
}

/*
 * Department result with an id, an optional schedule and non-null lists of favourited roles for
 * the month and teams. toString prints it under the Department label.
 */
package app.graphql3

import java.util.ArrayList

data class Department4(
    val __typename: String,
    val id: Int,
    val schedule: Schedule?,
    val favouritedRolesForMonth: List<FavouritedRolesForMonth>,
    val teams: List<Team3>
) {
    override fun toString(): String =
        "Department(__typename=$__typename, id=$id, schedule=$schedule, favouritedRolesForMonth=$favouritedRolesForMonth, teams=$teams)"
}

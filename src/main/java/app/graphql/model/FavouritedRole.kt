/*
 * A record of one favourited role, with its department, an optional current shift and an untyped
 * notes list.
 */
package app.graphql.model

data class FavouritedRole(
    val typename: String,
    val id: String,
    val name: String,
    val pagerNumber: String?,
    val startTime: String,
    val endTime: String,
    val duration: Int,
    val order: Int,
    val createdAt: String?,
    val department: Department,
    val currentShift: CurrentShift?,
    val notes: ArrayList<*>,
)

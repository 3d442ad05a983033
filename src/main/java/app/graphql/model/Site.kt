/*
 * A record of a site with its time zone, departments and favourited roles.
 */
package app.graphql.model

data class Site(
    val typename: String,
    val id: String,
    val name: String,
    val timeZone: String,
    val imageURL: String?,
    val departments: ArrayList<*>,
    val favouritedRoles: ArrayList<*>,
)

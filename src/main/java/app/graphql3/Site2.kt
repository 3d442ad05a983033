/*
 * Site record with id, name, time zone, an optional picture, departments and the roles favourited
 * for a month; the departments list may hold null entries, while the roles list may not.
 */
package app.graphql3

import java.util.ArrayList

data class Site2(
    val typename: String,
    val id: Int,
    val name: String,
    val timeZone: String,
    val picture: ProfilePicture2?,
    val departments: List<Department7?>,
    val favouritedRolesForMonth: List<FavouritedRolesForMonth2>
) {

    override fun toString(): String =
        "Site(__typename=$typename, id=$id, name=$name, timeZone=$timeZone, picture=$picture, departments=$departments, favouritedRolesForMonth=$favouritedRolesForMonth)"
}

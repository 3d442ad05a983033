/*
 * Groups a user's id, first name, last name and username into one value.
 */
package app.data.model

data class UserNameParts(
    val id: String,
    val firstName: String,
    val lastName: String,
    val username: String
)

package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

/**
 * lastName alone is nullable; id, username and firstName are always present, as the three
 * interfaces require.
 */
data class AlternateContact4(
    val typename: String,
    @get:JvmName("id") val id: String,
    @get:JvmName("username") val username: String,
    @get:JvmName("firstName") val firstName: String,
    @get:JvmName("lastName") val lastName: String?
) : AlternateContactFields,
    Referenceable,
    PersonName {
    override fun getId(): String = id
    override fun getUsername(): String = username
    override fun getFirstName(): String = firstName
    override fun getLastName(): String? = lastName
    override fun toString(): String =
            "GeneralUserAlternateContact(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

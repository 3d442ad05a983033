/*
 * Holds a contact's type name, id, username and names, with only lastName nullable, and can be
 * used as AlternateContactFields, Referenceable or PersonName.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

data class AlternateContact4(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?
) : AlternateContactFields,
    Referenceable,
    PersonName {
    override fun toString(): String =
            "GeneralUserAlternateContact(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

/*
 * Holds a user's id, username, first name and optional last name as one AlternateContact variant.
 * The same fields also fill the Referenceable, PersonName and ReferenceRecord interfaces.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable
import app.api.fragment.ReferenceRecord

data class GeneralUserAlternateContact (
    val typename: String,
    override val id: String,
    override val `username`: String,
    override val `firstName`: String,
    override val `lastName`: String?,
) : AlternateContact, Referenceable, PersonName, ReferenceRecord {
    override fun toString(): String =
        "GeneralUserAlternateContact(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

/*
 * Holds a public user's id, username, first name and last name as the CreatedBy value. The same
 * five fields also satisfy PublicUserFields, CodedValue, PersonName and NamedIdentity, and
 * lastName is the only one that may be null.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodePublicUserCreatedBy (
    val typename: String,
    override val id: String,
    override val `username`: String,
    override val `firstName`: String,
    override val `lastName`: String?,
) : CreatedBy, PublicUserFields, CodedValue, PersonName, NamedIdentity {
    override fun toString(): String =
        "GeneralUserNodePublicUserCreatedBy(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

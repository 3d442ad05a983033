/*
 * Holds the same five user fields in the EditedBy role, with CodedOption where the created-by
 * model has CodedValue. Of these fields, only lastName may be null.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodePublicUserEditedBy (
    val typename: String,
    override val id: String,
    override val `username`: String,
    override val `firstName`: String,
    override val `lastName`: String?,
) : EditedBy, PublicUserFields, CodedOption, PersonName, NamedIdentity {
    override fun toString(): String =
        "GeneralUserNodePublicUserEditedBy(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

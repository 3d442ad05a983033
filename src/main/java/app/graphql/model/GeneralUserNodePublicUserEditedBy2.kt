/*
 * Carries the id, username and names of the editing user, typed against five interfaces so one
 * instance fits each fragment reading these fields.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodePublicUserEditedBy2(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
) : NamedEditedByUserFields, PublicUserFields, CodedOption, PersonName, NamedIdentity

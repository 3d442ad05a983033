/*
 * Carries the id, username and names of the user who created a node, typed against five interfaces
 * so one instance fits each fragment reading these fields.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodePublicUserCreatedBy2(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
) : NamedUserFields, PublicUserFields, CodedValue,PersonName, NamedIdentity

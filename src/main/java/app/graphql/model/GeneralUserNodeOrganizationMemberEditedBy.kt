/*
 * Record of the organization member who edited an item, exposing its id, username and name fields
 * through several fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodeOrganizationMemberEditedBy(
    val __typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val role: String?,
) : EditedBy,
    PublicUserFields,
    CodedOption,
    PersonName,
    FullIdentity {
    /**
     * displayName only reads role, so a null role gives a null displayName.
     */
    override val displayName: String?
        get() = role
}

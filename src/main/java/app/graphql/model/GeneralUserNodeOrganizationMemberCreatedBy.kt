/*
 * Record of the organization member who created an item, exposing its id, username and name fields
 * through several fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodeOrganizationMemberCreatedBy(
    val __typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val role: String?,
) : CreatedBy,
    PublicUserFields,
    CodedValue,
    PersonName,
    FullIdentity {
    /**
     * displayName only reads role, so a null role gives a null displayName.
     */
    override val displayName: String?
        get() = role
}

/*
 * Holds the user who last edited an item, exposed as a SectionHeaderBindingBase and through four
 * user-related fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

/**
 * The fields match PublicUserCreatedBy, but here CodedOption takes the place of CodedValue.
 */
data class PublicUserEditedBy(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
) : SectionHeaderBindingBase, PublicUserFields, CodedOption, PersonName, NamedIdentity {
    /**
     * Printed as "GeneralUserNodePublicUserEditedBy".
     */
    override fun toString(): String =
        "GeneralUserNodePublicUserEditedBy(__typename=$typename, id=$id, username=$username" +
            ", firstName=$firstName, lastName=$lastName)"
}

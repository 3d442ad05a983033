/*
 * Holds the user who created an item, exposed as a CreatedByResult and through four user-related
 * fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

/**
 * Each overridden property serves all four interfaces; only lastName may be null.
 */
data class PublicUserCreatedBy(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
) : CreatedByResult, PublicUserFields, CodedValue, PersonName, NamedIdentity {
    /**
     * Printed as "GeneralUserNodePublicUserCreatedBy".
     */
    override fun toString(): String =
        "GeneralUserNodePublicUserCreatedBy(__typename=$typename, id=$id, username=$username" +
            ", firstName=$firstName, lastName=$lastName)"
}

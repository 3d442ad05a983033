/*
 * Holds an organizational unit's type name, id and member count as a PublicUserNameFields value.
 */
package app.graphql.model

data class OrganizationalUnit3(
    val typename: String,
    val id: String,
    val paginatedMembersInScopes: CountResult,
) : PublicUserNameFields {
    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String =
        "OrganizationOrganizationalUnit(__typename=$typename, id=$id, paginatedMembersInScopes=$paginatedMembersInScopes)"
}

/*
 * Holds a type name, id and AvatarLargeBinding member; toString labels it
 * OrganizationOrganizationalUnit.
 */
package app.graphql.model

data class OrganizationUnitMemberRef(
    val typename: String,
    val id: String,
    val member: AvatarLargeBinding
) : OrganizationUnitMemberRefBase {
    override fun toString(): String = "OrganizationOrganizationalUnit(__typename=$typename, id=$id, member=$member)"
}

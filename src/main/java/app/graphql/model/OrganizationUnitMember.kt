/*
 * Holds a type name, id and member, usable as MessageResult and PlaceholderNode.
 */
package app.graphql.model

data class OrganizationUnitMember(
    val typename: String,
    val id: String,
    val member: OtherMemberBase
) : MessageResult, PlaceholderNode {
    override fun toString(): String = "OrganizationOrganizationalUnit(__typename=$typename, id=$id, member=$member)"
}

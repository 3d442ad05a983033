/*
 * OrganizationalUnit variant that holds only __typename. Its toString prints
 * OtherOrganizationalUnit, without the 2.
 */
package app.graphql.model

data class OtherOrganizationalUnit2(
    val __typename: String,
) : OrganizationalUnit {
    override fun toString(): String = "OtherOrganizationalUnit(__typename=${__typename})"
}

/*
 * Organizational unit query payload that holds one OrganizationalUnit. Its toString labels it
 * OrganizationalUnitQuery, without the 2.
 */
package app.graphql.model

data class OrganizationalUnitQuery2(
    val __typename: String,
    val organizationalUnit: OrganizationalUnit,
) {
    override fun toString(): String =
        "OrganizationalUnitQuery(__typename=${__typename}, organizationalUnit=$organizationalUnit)"
}

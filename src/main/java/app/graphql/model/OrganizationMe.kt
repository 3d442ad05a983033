/*
 * Holds an organizational unit result's type name and its Me2 member.
 */
package app.graphql.model

data class OrganizationMe(
    val typename: String,
    val me: Me2
) : OrganizationalUnitRef {
    override fun toString(): String = "OrganizationOrganizationalUnit(__typename=$typename, me=$me)"
}

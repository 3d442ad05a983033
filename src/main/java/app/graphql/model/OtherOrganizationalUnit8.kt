/*
 * Holds only a type name, as a value of the interface imported under the OrganizationalUnit3
 * alias.
 */
package app.graphql.model

import app.graphql.model.TypenamedOrganizationalUnit as OrganizationalUnit3

data class OtherOrganizationalUnit8(
    override val __typename: String,
) : OrganizationalUnit3 {
    override fun toString(): String = "OtherOrganizationalUnit(__typename=$__typename)"
}

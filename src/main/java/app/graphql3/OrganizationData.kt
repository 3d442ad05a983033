/*
 * Organization object holding its GraphQL type name and the parsed OrganizationFields fragment,
 * printed as Organization.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class OrganizationData(
    val __typename: String,
    val organizationFields: OrganizationFields
) {
    override fun toString(): String = "Organization(__typename=${__typename}, organizationFields=${organizationFields})"
}

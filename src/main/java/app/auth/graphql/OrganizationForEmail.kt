/*
 * Holds the organization returned for an email: its GraphQL type name and the OrganizationFragment
 * fields.
 */
package app.auth.graphql

import fragments.OrganizationFragment

data class OrganizationForEmail(val typename: String, val organizationFragment: OrganizationFragment) {
    override fun toString(): String =
        "OrganizationForEmail(__typename=$typename, organizationFragment=$organizationFragment)"
}

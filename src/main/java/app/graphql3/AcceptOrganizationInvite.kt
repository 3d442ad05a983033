/*
 * Holds one object result: its __typename plus OrganizationFields fragment data.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class AcceptOrganizationInvite(
    val __typename: String,
    val organizationFields: OrganizationFields
)

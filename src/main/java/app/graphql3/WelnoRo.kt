/*
 * Holds the welnoRo result as OrganizationFields fragment data plus its typename.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class WelnoRo(
    val __typename: String,
    val organizationFields: OrganizationFields,
)

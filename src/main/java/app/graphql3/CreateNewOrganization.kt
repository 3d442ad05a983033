/*
 * Holds a __typename together with OrganizationFields fragment data from a response.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class CreateNewOrganization(
  val typename: String,
  val organizationFields: OrganizationFields
)

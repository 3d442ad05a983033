/*
 * Organization object holding the shared OrganizationFields fragment next to its __typename,
 * printed under the name Organization.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class Organization2(
  val typename: String,
  val organizationFields: OrganizationFields,
) {
  override fun toString(): String =
      "Organization(__typename=$typename, organizationFields=$organizationFields)"
}

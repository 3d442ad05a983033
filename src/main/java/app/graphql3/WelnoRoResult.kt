/*
 * Pairs a typename with OrganizationFields fragment data, and its toString uses the label
 * WelnoRoWithInviteCode.
 */
package app.graphql3

import app.graphql.fragment.OrganizationFields

data class WelnoRoResult(
  val typename: String,
  val organizationFields: OrganizationFields,
) {
  override fun toString(): String =
    "WelnoRoWithInviteCode(__typename=$typename, organizationFields=$organizationFields)"
}

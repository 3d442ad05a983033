/*
 * Organization record holding only whether invites are allowed, usable as a PlaceholderNode.
 */
package app.graphql.model

data class Organization3(
  val __typename: String,
  val allowInvites: Boolean
) : PlaceholderNode {
  override fun toString(): String =
      "OrganizationOrganizationalUnit(__typename=$__typename, allowInvites=$allowInvites)"
}

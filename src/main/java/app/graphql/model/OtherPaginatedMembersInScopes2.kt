/*
 * Typename-only record that can be passed wherever PaginatedMembers is expected.
 */
package app.graphql.model

data class OtherPaginatedMembersInScopes2(
  val __typename: String
) : PaginatedMembers {
  override fun toString(): String = "OtherPaginatedMembersInScopes(__typename=$__typename)"
}

/*
 * Holds a member's typename with an optional user and optional role.
 */
package app.graphql.fragment

public data class Member2(
  val typename: String,
  val user: UserWithNameParts2?,
  val role: Role2?,
) {
  override fun toString(): String = "Member(__typename=$typename, user=$user, role=$role)"
}

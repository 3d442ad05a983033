/*
 * User result with nullable first and last names and a list of invites.
 */
package app.graphql3

data class Me2(
  val typename: String,
  val id: String,
  val username: String,
  val firstname: String?,
  val lastname: String?,
  val invites: List<Invite>
)

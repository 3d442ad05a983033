package app.graphql.model

/**
 * A department's scheduling, as far as the role-note query selects it: the roles asked for by id,
 * in the order returned.
 */
data class Scheduling(
  val typename: String,
  val rolesByIds: List<UserNotes>,
) {
  override fun toString(): String = "Scheduling(__typename=$typename, rolesByIds=$rolesByIds)"
}

/*
 * Wraps the note update result returned under the selfMutation field.
 */
package app.graphql.model

data class SelfMutation3(
  val __typename: String,

  val note: UpdateResult,
) {
  override fun toString(): String = "SelfMutation(__typename=${__typename}, note=$note)"
}

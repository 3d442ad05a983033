/*
 * Pairs __typename with a Task3; toString prints it under the name Self.
 */
package app.graphql3

data class SelfTask(
  public val __typename: String,
  public val task: Task3,
) {
  override fun toString() = "Self(__typename=$__typename, task=$task)"
}

/*
 * Holds the self object with its task; toString prints it as Self.
 */
package app.graphql3

data class Self2(
  val __typename: String,
  val task: Task2,
) {
  override fun toString() = "Self(__typename=${__typename}, task=$task)"
}

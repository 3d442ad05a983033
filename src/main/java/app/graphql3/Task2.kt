/*
 * Task result carrying the Boolean outcome of remove together with its __typename.
 */
package app.graphql3

data class Task2(
  val typename: String,
  val remove: Boolean,
) {
  override fun toString(): String = "Task(__typename=$typename, remove=$remove)"
}

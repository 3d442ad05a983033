/*
 * Holds a typename and the CreateTaskFields result, printed labelled as Self.
 */
package app.graphql3

data class SelfFields(
  val typename: String,
  val createTask: CreateTaskFields,
) {
  override fun toString(): String = "Self(__typename=$typename, createTask=$createTask)"
}

/*
 * Holds an avatar image URL together with its GraphQL type name.
 */
package app.graphql.model

data class Avatar6(
  val __typename: String,
  val url: String,
) {
  /**
   * The output is labelled Avatar rather than with the class name.
   */
  override fun toString(): String = "Avatar(__typename=${__typename}, url=$url)"
}

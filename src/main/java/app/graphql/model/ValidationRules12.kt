/*
 * Holds an optional validation regex with its GraphQL type name.
 */
package app.graphql.model

data class ValidationRules12(
  val __typename: String,
  val regex: String?,
) {
  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}

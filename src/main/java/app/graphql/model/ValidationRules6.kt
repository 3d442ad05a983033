/*
 * Holds an optional regex pattern for field validation, plus its type name.
 */
package app.graphql.model

data class ValidationRules6(
  val __typename: String,
  val regex: String?,
) {
  override fun toString(): String = "ValidationRules(__typename=${__typename}, regex=$regex)"
}

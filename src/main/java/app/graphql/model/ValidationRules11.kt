/*
 * Holds validation rules made only of a type name and an optional regex, as ProfileLinkField3
 * uses.
 */
package app.graphql.model

data class ValidationRules11(
  val __typename: String,
  val regex: String?,
) {
  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}

/*
 * Same two fields as ValidationRules12: type name and optional regex.
 */
package app.graphql.model

data class ValidationRulesOptional(
  val __typename: String,
  val regex: String?,
) {
  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}

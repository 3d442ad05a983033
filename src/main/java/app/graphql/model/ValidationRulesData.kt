/*
 * Validation rules with a __typename and an optional regex string, null when absent.
 */
package app.graphql.model

data class ValidationRulesData(
  val typeName: String,
  val regex: String?
) {
  override fun toString(): String = "ValidationRules(__typename=$typeName, regex=$regex)"
}

/*
 * Another copy of the validation rules shape, with its regex possibly null.
 */
package app.graphql.model

data class ValidationRulesWithRegex3(
  val __typename: String,
  val regex: String?,
) {
  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}

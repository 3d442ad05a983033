/*
 * Pairs a typename with a nullable regex string that forms the validation rules.
 */
package app.graphql.model

data class ValidationRules10(
  val typeName: String,
  val regex: String?
) {
  override fun toString(): String {
    return "ValidationRules(__typename=$typeName, regex=$regex)"
  }
}

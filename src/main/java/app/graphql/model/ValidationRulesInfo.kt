/*
 * Pairs a typename with a nullable regex string, printed as ValidationRules.
 */
package app.graphql.model

data class ValidationRulesInfo(
  val typeName: String,
  val regex: String?
) {
  override fun toString(): String {
    return "ValidationRules(__typename=$typeName, regex=$regex)"
  }
}

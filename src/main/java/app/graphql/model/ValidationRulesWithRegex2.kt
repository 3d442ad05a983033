/*
 * Mirrors ValidationRulesPattern field for field, yet instances of the two never compare equal.
 */
package app.graphql.model

public data class ValidationRulesWithRegex2(
  public val typename: String,
  public val regex: String?,
) {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}

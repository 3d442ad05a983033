/*
 * Holds a typename and an optional regex string for validation rules.
 */
package app.graphql.model

public data class ValidationRulesPattern(
  public val typename: String,
  public val regex: String?,
) {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}

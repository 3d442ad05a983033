package app.graphql.model

/**
 * Pairs a typename with a regex string that may be null.
 */
public data class RegexValidationRules5(
  public val typename: String,
  public val regex: String?,
) {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}

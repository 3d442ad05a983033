package app.graphql.model

/**
 * Has the same shape as RegexValidationRules5 but is a distinct type, so instances of the two
 * never compare equal.
 */
public data class ValidationRules9(
  public val typename: String,
  public val regex: String?,
) {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}

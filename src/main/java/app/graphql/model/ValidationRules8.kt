/*
 * Same shape as RegexValidationRules4, with a nullable regex. The two classes are never equal to
 * each other because each equals checks its own type, yet their toString output is identical when
 * the fields are identical.
 */
package app.graphql.model

public class ValidationRules8(
  public val __typename: kotlin.String,
  public val regex: kotlin.String?,
) {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ValidationRules8) return false
    return __typename == other.__typename && regex == other.regex
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + (regex?.hashCode() ?: 0)

  public override fun toString(): kotlin.String =
      "ValidationRules(__typename=$__typename, regex=$regex)"
}

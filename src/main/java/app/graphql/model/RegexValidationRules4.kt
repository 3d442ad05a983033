/*
 * Holds a __typename and an optional regex string, compared and hashed on both, with a null regex
 * adding 0 to the hash. Only another RegexValidationRules4 can be equal, even though its toString
 * text reads ValidationRules.
 */
package app.graphql.model

public class RegexValidationRules4(
  public val __typename: kotlin.String,
  public val regex: kotlin.String?,
) {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is RegexValidationRules4) return false
    return __typename == other.__typename && regex == other.regex
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + (regex?.hashCode() ?: 0)

  public override fun toString(): kotlin.String =
      "ValidationRules(__typename=$__typename, regex=$regex)"
}

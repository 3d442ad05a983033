/*
 * OrganizationalUnitResult holding a __typename and an error message. Equality and hash use both
 * strings, so two instances with the same __typename but different messages are unequal.
 */
package app.graphql.model

public class OtherErrorOrganizationalUnit5(
  public val __typename: kotlin.String,
  public val message: kotlin.String,
) : OrganizationalUnitResult {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is OtherErrorOrganizationalUnit5) return false
    return __typename == other.__typename && message == other.message
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + message.hashCode()

  public override fun toString(): kotlin.String =
      "OtherErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}

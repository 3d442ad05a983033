/*
 * Holds the __typename and message of an error outcome that can stand in as an
 * AddressMutationPayload. Two instances are equal only when both strings match, and the hash
 * combines the same two strings.
 */
package app.graphql.model

public class ErrorInvalidAddressLabelUpdateAccess2(
  public val __typename: kotlin.String,
  public val message: kotlin.String,
) : AddressMutationPayload {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ErrorInvalidAddressLabelUpdateAccess2) return false
    return __typename == other.__typename && message == other.message
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + message.hashCode()

  public override fun toString(): kotlin.String =
      "ErrorInvalidAddressLabelUpdateAccess(__typename=$__typename, message=$message)"
}

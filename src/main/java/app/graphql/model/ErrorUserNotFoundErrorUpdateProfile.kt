/*
 * Error outcome usable as an UpdateProfileResult that carries only __typename and a message, with
 * both strings used for equality and hashing.
 */
package app.graphql.model

public class ErrorUserNotFoundErrorUpdateProfile2(
  public val __typename: kotlin.String,
  public val message: kotlin.String,
) : UpdateProfileResult {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // The class is final, so an object of another result type holding the same strings is never
    // equal to this one.
    if (other !is ErrorUserNotFoundErrorUpdateProfile2) return false
    return __typename == other.__typename && message == other.message
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + message.hashCode()

  public override fun toString(): kotlin.String =
      "ErrorUserNotFoundErrorUpdateProfile(__typename=$__typename, message=$message)"
}

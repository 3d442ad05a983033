/*
 * Represents a user-not-found outcome as an OrganizationMember variant with only a type name and
 * message.
 */
package app.graphql.model

public data class UserNotFoundError(
  val typename: String,
  public val message: String
) : OrganizationMember {
  public override fun toString(): String =
    "ErrorUserNotFoundErrorMember(__typename=$typename, message=$message)"
}

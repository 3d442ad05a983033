/*
 * Profile update result that also satisfies PersonName by overriding username, firstName and
 * lastName, while __typename, id and role stay its own. Equality compares all six fields. lastName
 * and role may be null, and a null only matches a null on the other side.
 */
package app.graphql.model

import app.api.fragment.PersonName

public class FullOrganizationMemberGeneralUserUpdateProfile2(
  public val __typename: kotlin.String,
  public val id: kotlin.String,
  public override val username: kotlin.String,
  public override val firstName: kotlin.String,
  public override val lastName: kotlin.String?,
  public val role: kotlin.String?,
) : PersonName, UpdateProfileResult  {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is FullOrganizationMemberGeneralUserUpdateProfile2) return false
    return __typename == other.__typename &&
        id == other.id &&
        username == other.username &&
        firstName == other.firstName &&
        lastName == other.lastName &&
        role == other.role
  }

  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + firstName.hashCode()
    // A null lastName or role adds 0 at its step, because the safe call skips hashCode.
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (role?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): kotlin.String =
      "FullOrganizationMemberGeneralUserUpdateProfile(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, role=$role)"
}

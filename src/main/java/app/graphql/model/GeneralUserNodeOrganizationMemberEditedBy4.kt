/*
 * Holds a user's id, username, names and role, and serves as a MemberEditedBy, imported here under
 * the alias GeneralUserNodeOrganizationMemberEditedBy, as well as four fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields
import app.graphql.model.MemberEditedBy as GeneralUserNodeOrganizationMemberEditedBy

public data class GeneralUserNodeOrganizationMemberEditedBy4(
  public val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?,
  public override val role: String?,
) : GeneralUserNodeOrganizationMemberEditedBy, PublicUserFields, CodedOption, PersonName,
    FullIdentity {
  /**
   * Prints the alias name rather than the class name, so the trailing 4 never appears; lastName
   * and role print as null when absent.
   */
  public override fun toString(): String =
    "GeneralUserNodeOrganizationMemberEditedBy(__typename=$typename, id=$id, username=$username, " +
      "firstName=$firstName, lastName=$lastName, role=$role)"
}

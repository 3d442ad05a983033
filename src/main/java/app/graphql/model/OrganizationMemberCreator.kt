/*
 * Describes a user with id, username, names and an optional role, and implements five interfaces
 * from those same properties.
 */
package app.graphql.model

import app.api.fragment.Displayable
import app.api.fragment.FullIdentity
import app.api.fragment.PersonDetails
import app.api.fragment.PublicUserFields

public data class OrganizationMemberCreator(
  val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?,
  public val role: String?
) : NoteAuthor, PublicUserFields, Displayable, PersonDetails, FullIdentity {
  /**
   * displayName is not stored; it reads role, so it is null whenever role is null and follows role
   * in any copy.
   */
  public override val displayName: String?
    get() = role

  public override fun toString(): String =
    "GeneralUserNodeOrganizationMemberCreatedBy(__typename=$typename, id=$id, username=$username, " +
      "firstName=$firstName, lastName=$lastName, role=$role)"
}

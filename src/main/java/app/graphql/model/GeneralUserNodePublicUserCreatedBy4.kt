/*
 * Holds a user's id, username and names, and serves as a CreatedBy, imported under the alias
 * GeneralUserNodePublicUserCreatedBy, as well as four fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields
import app.graphql.model.CreatedBy as GeneralUserNodePublicUserCreatedBy

public data class GeneralUserNodePublicUserCreatedBy4(
  public val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?,
) : PublicUserFields, NamedIdentity, PersonName, CodedValue,
    GeneralUserNodePublicUserCreatedBy {
  /**
   * The printed name is the alias, without the trailing 4 of the class name.
   */
  public override fun toString(): String =
    "GeneralUserNodePublicUserCreatedBy(__typename=$typename, id=$id, username=$username, " +
      "firstName=$firstName, lastName=$lastName)"
}

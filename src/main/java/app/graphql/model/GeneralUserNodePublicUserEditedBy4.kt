/*
 * Holds the identity and name of a general user shown as a family editor, exposed through several
 * shared fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodePublicUserEditedBy4(
  val __typename: String,
  override val id: String,
  override val username: String,
  override val firstName: String,
  override val lastName: String?,
) : FamilyEditor, PublicUserFields, CodedOption, PersonName, NamedIdentity {
  /**
   * Prints the name without the suffix, so log output matches sibling user types.
   */
  override fun toString(): String =
      "GeneralUserNodePublicUserEditedBy(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

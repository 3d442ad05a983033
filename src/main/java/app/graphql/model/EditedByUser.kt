/*
 * Holds one user returned in an editor position of a response, with the same five values and the
 * same equality rules as CreatedByUser. It differs only in implementing EditedBy2 and CodedOption
 * in place of CreatedBy2 and CodedValue.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class EditedByUser(
    val __typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?
) : EditedBy2, PublicUserFields, CodedOption, PersonName, NamedIdentity {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EditedByUser) return false
    if (!(__typename == other.__typename)) return false
    if (!(id == other.id)) return false
    if (!(username == other.username)) return false
    if (!(firstName == other.firstName)) return false
    if (!(lastName == other.lastName)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + firstName.hashCode()
    // A null lastName adds 0 here, so a user without a last name still gets a hash.
    result = 31 * result + (lastName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "GeneralUserNodePublicUserEditedBy(__typename=$__typename, id=$id, username=$username, " +
          "firstName=$firstName, lastName=$lastName)"
}

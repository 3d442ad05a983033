/*
 * Holds one user returned in a creator position of a response. It exposes the same five values
 * through CreatedBy2 and four fragment interfaces, so a caller that uses any one of those
 * interfaces reads the same object. Equality and hashing cover all five constructor values,
 * including __typename, so two users with the same id but different type names are not equal.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PersonName
import app.api.fragment.NamedIdentity
import app.api.fragment.PublicUserFields

data class CreatedByUser(
    val __typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?
) : CreatedBy2, PublicUserFields, CodedValue, PersonName, NamedIdentity {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatedByUser) return false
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
    result = 31 * result + (lastName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "GeneralUserNodePublicUserCreatedBy(__typename=$__typename, id=$id, username=$username, " +
          "firstName=$firstName, lastName=$lastName)"
}

/*
 * Represents an alternate contact that is a general user, carrying its type name, id, username and
 * names. Through the Referenceable, PersonName and ReferenceRecord fragment interfaces, code typed
 * against those fragments can read this object directly.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable
import app.api.fragment.ReferenceRecord

data class GeneralUserAlternateContact2(
  val __typename: String,
  override val id: String,
  override val username: String,
  override val firstName: String,
  override val lastName: String?,
) : AlternateContact2,
    Referenceable,
    PersonName,
    ReferenceRecord {
  override fun toString(): String =
      "GeneralUserAlternateContact(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

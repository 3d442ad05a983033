/*
 * Holds a general user's identity and name when returned as an alternate contact, usable through
 * the referenceable and person-name shapes.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

data class GeneralUserAlternateContact3(
  val __typename: String,
  override val id: String,
  override val username: String,
  override val firstName: String,
  override val lastName: String?,
) : AlternateContactReferenceable, Referenceable, PersonName {
  /**
   * Prints the name without the numeric suffix, replacing the data-class default.
   */
  override fun toString(): String =
      "GeneralUserAlternateContact(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

/*
 * Holds a user's id, username, first name and optional last name, and fills the ContactInfo,
 * UserProfile and PersonDetails contracts through those overridden properties.
 */
package app.graphql.model

import app.api.fragment.PersonDetails
import app.api.fragment.UserProfile

public data class GeneralUser(
  val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?
) : ContactInfo, UserProfile, PersonDetails {
  /**
   * Only lastName can print as null here.
   */
  public override fun toString(): String =
    "GeneralUserWorkStatusProxyId(__typename=$typename, id=$id, username=$username, " +
      "firstName=$firstName, lastName=$lastName)"
}

/*
 * Carries a user's id, username and names as an immutable value that satisfies WorkStatusProxy,
 * Referenceable and PersonName.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

public data class GeneralUserWorkStatusProxyId2(
  public val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?,
) : WorkStatusProxy, Referenceable, PersonName {
  /**
   * Only lastName may be null, and it prints as null when absent.
   */
  public override fun toString(): String =
    "GeneralUserWorkStatusProxyId(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName)"
}

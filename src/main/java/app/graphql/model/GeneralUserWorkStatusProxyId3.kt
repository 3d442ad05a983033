/*
 * Carries a user's id, username and names, typed for four interfaces at once. Only lastName may be
 * null.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

data class GeneralUserWorkStatusProxyId3(
  val typeName: String,
  override val id: String,
  override val username: String,
  override val firstName: String,
  override val lastName: String?,
) : WorkStatusProxy, WorkStatusProxy2,
  Referenceable,
  PersonName {
  override fun toString(): String =
      "GeneralUserWorkStatusProxyId(__typename=$typeName, id=$id, username=$username" +
          ", firstName=$firstName, lastName=$lastName)"
}

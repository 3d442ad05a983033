/*
 * Holds the creator of an item as a public user, with typename, id, username and name parts,
 * exposed through CreatedBy and the shared fragment interfaces.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

public data class GeneralUserNodePublicUserCreatedBy3(
  public val __typename: String,
  public override  val id: String,
  public override  val username: String,
  public override  val firstName: String,
  public override  val lastName: String?,
) : CreatedBy, PublicUserFields, CodedValue, PersonName, NamedIdentity

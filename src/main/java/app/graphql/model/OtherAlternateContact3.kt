/*
 * Holds only the type name and id of an alternate contact that is not a general user.
 */
package app.graphql.model

import app.api.fragment.Referenceable

data class OtherAlternateContact3(
  val __typename: String,
  override val id: String,
) : AlternateContactReferenceable, Referenceable {
  override fun toString(): String = "OtherAlternateContact(__typename=$__typename, id=$id)"
}

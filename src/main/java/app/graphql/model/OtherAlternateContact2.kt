/*
 * An alternate contact variant that carries only its type name and id, without the username and
 * name fields of GeneralUserAlternateContact2, through the Referenceable and ReferenceRecord
 * fragments.
 */
package app.graphql.model

import app.api.fragment.Referenceable
import app.api.fragment.ReferenceRecord

data class OtherAlternateContact2(
  val __typename: String,
  override val id: String,
) : AlternateContact2,
    Referenceable,
    ReferenceRecord {
  override fun toString(): String = "OtherAlternateContact(__typename=$__typename, id=$id)"
}

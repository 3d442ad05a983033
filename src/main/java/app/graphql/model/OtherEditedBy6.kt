/*
 * Typename-only record that can stand in as EditedBy2, PublicUserFields and CodedOption at once.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

data class OtherEditedBy6(
  val __typename: String
) : EditedBy2, PublicUserFields, CodedOption {
  override fun toString(): String = "OtherEditedBy(__typename=$__typename)"
}

/*
 * Editor value that carries only its __typename, typed as UserPayloadResult, PublicUserFields and
 * CodedOption.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

data class OtherEditedBy3(
  val typeName: String
) : UserPayloadResult, PublicUserFields, CodedOption {
  override fun toString(): String = "OtherEditedBy(__typename=$typeName)"
}

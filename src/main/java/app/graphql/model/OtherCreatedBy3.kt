/*
 * Creator value that carries only its __typename, typed as CreatedBy, PublicUserFields and
 * CodedValue.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

data class OtherCreatedBy3(
  val typeName: String
) : CreatedBy, PublicUserFields, CodedValue {
  override fun toString(): String = "OtherCreatedBy(__typename=$typeName)"
}

/*
 * Fallback created-by value that carries only __typename while claiming CreatedByResult,
 * PublicUserFields and CodedValue. Equality, hash and text all rest on that one string, so any two
 * instances with the same __typename are equal.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

public class OtherCreatedBy4(
  public val __typename: kotlin.String,
) : CreatedByResult,
    PublicUserFields, CodedValue {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is OtherCreatedBy4) return false
    return __typename == other.__typename
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode()

  public override fun toString(): kotlin.String = "OtherCreatedBy(__typename=$__typename)"
}

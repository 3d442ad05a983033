/*
 * Holds only a typename, which is all it needs to satisfy SectionHeaderBindingBase,
 * PublicUserFields and CodedOption.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

public data class OtherEditedBy4(
  public val typename: String,
) : SectionHeaderBindingBase, PublicUserFields, CodedOption {
  public override fun toString(): String = "OtherEditedBy(__typename=$typename)"
}

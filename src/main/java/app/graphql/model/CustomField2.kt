/*
 * Holds a grouped set of custom fields and exposes it through SectionGroup, where groupName maps
 * to sectionId, sectionCount to maxFields and items to fields. Code reading through that interface
 * sees those constructor values under the other names. Equality and hashing cover all eight
 * constructor values, including the untyped sections and fields lists, which compare element by
 * element through each element's own equals.
 */
package app.graphql.model

import app.api.fragment.SectionGroup

public class CustomField2(
  public val __typename: kotlin.String,
  public override val id: kotlin.String,
  public val sectionId: kotlin.String,
  public override val label: kotlin.String?,
  public override val labelOptions: kotlin.collections.List<kotlin.String>,
  public val maxFields: kotlin.Int,
  public override val sections: kotlin.collections.List<kotlin.Any>,
  public val fields: kotlin.collections.List<kotlin.Any>,
) : SectionGroup {
  override val groupName: kotlin.String
    get() = sectionId

  override val sectionCount: kotlin.Int
    get() = maxFields

  override val items: kotlin.collections.List<*>
    get() = fields

  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is CustomField2) return false
    return __typename == other.__typename &&
        id == other.id &&
        sectionId == other.sectionId &&
        label == other.label &&
        labelOptions == other.labelOptions &&
        maxFields == other.maxFields &&
        sections == other.sections &&
        fields == other.fields
  }

  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + sectionId.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + labelOptions.hashCode()
    // maxFields is already an Int, so it is added directly rather than through hashCode. For
    // example, a running result of 10 with maxFields 3 gives 31 * 10 + 3 = 313.
    result = 31 * result + maxFields
    result = 31 * result + sections.hashCode()
    result = 31 * result + fields.hashCode()
    return result
  }

  public override fun toString(): kotlin.String =
      "CustomField(__typename=$__typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}

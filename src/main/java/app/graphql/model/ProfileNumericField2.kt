/*
 * Immutable description of a numeric profile field whose value is kept as a nullable String rather
 * than a number, satisfying both ProfileFieldNode and ProfileFieldEntry. Its thirteen constructor
 * values follow the date field's layout except for value and the ValidationRules4 type. All of
 * them take part in equality and hashing in declaration order.
 */
package app.graphql.model

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public class ProfileNumericField2(
  public val __typename: kotlin.String,
  public val fieldId: kotlin.String,
  public val label: kotlin.String?,
  public val labelOptions: kotlin.collections.List<kotlin.String>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: kotlin.Boolean,
  public val isEditable: kotlin.Boolean,
  public val isRemovable: kotlin.Boolean,
  public val isRequired: kotlin.Boolean,
  public val validationRules: ValidationRules4,
  public val id: kotlin.String,
  public val value: kotlin.String?,
  public val placeholder: kotlin.String?,
) : ProfileFieldNode,
    ProfileFieldEntry {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ProfileNumericField2) return false
    // Values compare as text, so "1" and "1.0" make the fields unequal even though they are the
    // same number.
    return __typename == other.__typename &&
        fieldId == other.fieldId &&
        label == other.label &&
        labelOptions == other.labelOptions &&
        visibility == other.visibility &&
        isSynced == other.isSynced &&
        isEditable == other.isEditable &&
        isRemovable == other.isRemovable &&
        isRequired == other.isRequired &&
        validationRules == other.validationRules &&
        id == other.id &&
        value == other.value &&
        placeholder == other.placeholder
  }

  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + fieldId.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + labelOptions.hashCode()
    result = 31 * result + visibility.hashCode()
    result = 31 * result + isSynced.hashCode()
    // Each flag adds 1231 for true or 1237 for false, following the JVM Boolean hash.
    result = 31 * result + isEditable.hashCode()
    result = 31 * result + isRemovable.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + validationRules.hashCode()
    result = 31 * result + id.hashCode()
    // A null value or placeholder adds 0 at its step, so with a running result r a null value
    // makes that step just 31 * r.
    result = 31 * result + (value?.hashCode() ?: 0)
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): kotlin.String =
      "ProfileNumericFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, value=$value, placeholder=$placeholder)"
}

/*
 * Immutable description of a date-valued profile field implementing ProfileFieldItem. It holds
 * flags, visibility, validation rules and an optional kotlinx.datetime LocalDate. Equality and
 * hashing run over all thirteen constructor values in declaration order, so changing any flag, the
 * nested validationRules or the date makes the objects unequal. The nested validationRules compare
 * through their own equals.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import kotlinx.datetime.LocalDate

public class ProfileDateField3(
  public val __typename: kotlin.String,
  public val fieldId: kotlin.String,
  public val label: kotlin.String?,
  public val labelOptions: kotlin.collections.List<kotlin.String>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: kotlin.Boolean,
  public val isEditable: kotlin.Boolean,
  public val isRemovable: kotlin.Boolean,
  public val isRequired: kotlin.Boolean,
  public val validationRules: ValidationRules9,
  public val id: kotlin.String,
  public val date: LocalDate?,
  public val placeholder: kotlin.String?,
) : ProfileFieldItem {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    // The type test also rules out ProfileNumericField2 and other field classes, even when they
    // share fieldId and id.
    if (other !is ProfileDateField3) return false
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
        date == other.date &&
        placeholder == other.placeholder
  }

  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + fieldId.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + labelOptions.hashCode()
    result = 31 * result + visibility.hashCode()
    // Boolean hash codes follow the JVM convention of 1231 for true and 1237 for false, so a
    // difference in a single flag changes the result.
    result = 31 * result + isSynced.hashCode()
    result = 31 * result + isEditable.hashCode()
    result = 31 * result + isRemovable.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + validationRules.hashCode()
    result = 31 * result + id.hashCode()
    // A null date adds 0, while a set date contributes LocalDate's own hash, so equal dates hash
    // alike.
    result = 31 * result + (date?.hashCode() ?: 0)
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): kotlin.String =
      "ProfileDateFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, date=$date, placeholder=$placeholder)"
}

/*
 * Describes one date-valued profile field: its labels, visibility, four boolean flags and
 * validation rules, plus an optional LocalDate value and a placeholder.
 */
package app.graphql.model

import kotlinx.datetime.LocalDate
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public data class ProfileDateField4(
  public val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: ArrayList<*>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: RegexValidationRules4,
  public val id: String,
  public val date: LocalDate?,
  public val placeholder: String?,
) : FieldValue {
  public override fun toString(): String =
    "ProfileDateFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, date=$date, placeholder=$placeholder)"
}

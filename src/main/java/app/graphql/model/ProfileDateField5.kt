/*
 * Models a date-valued profile field with its editing flags, visibility, validation rules and
 * placeholder. It is typed both as ProfileField and as DateProfileField.
 */
package app.graphql.model

import app.api.fragment.DateProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import kotlinx.datetime.LocalDate
import app.api.fragment.FieldTitle

data class ProfileDateField5(
  val typeName: String,
  override val fieldId: String,
  override val label: String?,
  override val labelOptions: List<String>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: Boolean,
  override val isEditable: Boolean,
  override val isRemovable: Boolean,
  override val isRequired: Boolean,
  val validationRules: RegexValidationRules6,
  override val id: String,
  override val date: LocalDate?,
  val placeholder: String?,
) : ProfileField,
  DateProfileField {
  /**
   * DateProfileField's title is served by the validationRules object, so RegexValidationRules6
   * must also be a FieldTitle for this getter to compile.
   */
  override val title: FieldTitle
    get() = validationRules

  /**
   * tooltip mirrors placeholder, so both are null together.
   */
  override val tooltip: String?
    get() = placeholder

  override fun toString(): String =
      "ProfileDateFieldField(__typename=$typeName, fieldId=$fieldId, label=$label" +
          ", labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced" +
          ", isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired" +
          ", validationRules=$validationRules, id=$id, date=$date, placeholder=$placeholder)"
}

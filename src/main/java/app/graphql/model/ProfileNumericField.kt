/*
 * Models a numeric profile field whose properties fulfil the ProfileField and ValueProfileField
 * contracts. Two ValueProfileField members are derived from fields of this class rather than
 * stored, so they change only with validationRules and placeholder.
 */
package app.graphql.model

import app.api.fragment.Code
import app.api.fragment.ValueProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileNumericField(
  val __typename: String,

  override val fieldId: String,
  override val label: String?,
  override val labelOptions: List<String>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: Boolean,
  override val isEditable: Boolean,
  override val isRemovable: Boolean,
  override val isRequired: Boolean,
  val validationRules: ValidationRulesRegex,
  override val id: String,
  override val value: String?,
  val placeholder: String?,
) : ProfileField, ValueProfileField {
  /**
   * Returns the regex validation rules object itself as the Code value.
   */
  override val codeValue: Code?
    get() {
      return validationRules
    }

  /**
   * The placeholder text serves as the description, so it is null when no placeholder is set.
   */
  override val description: String?
    get() {
      return placeholder
    }

  override fun toString(): String = "ProfileNumericFieldField(__typename=${__typename}, fieldId=$fieldId" +
      ", label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced" +
      ", isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired" +
      ", validationRules=$validationRules, id=$id, value=$value, placeholder=$placeholder)"
}

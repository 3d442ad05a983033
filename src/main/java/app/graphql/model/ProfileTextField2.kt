/*
 * Holds one text field of a profile, with the same shared metadata as the email and link fields
 * plus an optional text value and placeholder, and its own ValidationRulesData2 rules.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.ProfileFieldEntry
import app.graphql.model.TemplateListItemBindingBase as ProfileTextFieldData

data class ProfileTextField2(
  val __typename: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<Any?>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRulesData2,
  val id: String,
  val text: String?,
  val placeholder: String?,
) : ProfileTextFieldData, ProfileFieldEntry {
  override fun toString(): String =
      "ProfileTextFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, text=$text, placeholder=$placeholder)"
}

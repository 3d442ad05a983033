/*
 * Holds one email profile field: shared metadata (label, visibility, the sync, edit, remove and
 * required flags, and the regex validation rules) plus an email value and a placeholder, both
 * nullable. It implements TemplateListItemBindingBase, and toString prints it under the name
 * ProfileEmailFieldField.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileEmailField2(
  val typeName: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<*>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules10,
  val id: String,
  val email: String?,
  val placeholder: String?
) : TemplateListItemBindingBase {
  override fun toString(): String {
    return "ProfileEmailFieldField(__typename=$typeName, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, email=$email, placeholder=$placeholder)"
  }
}

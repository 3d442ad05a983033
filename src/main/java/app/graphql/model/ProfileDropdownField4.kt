/*
 * Holds one dropdown profile field: its ids, optional label, visibility, the sync, edit, remove
 * and required flags, regex validation rules, and the option lists. labelOptions, options and
 * selectedOptions are typed ArrayList<*>, so their element types go unchecked and readers must
 * cast each element themselves.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileDropdownField4(
  val typeName: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<*>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: RegexValidationRules5,
  val id: String,
  val options: ArrayList<*>,
  val selectedOptions: ArrayList<*>
) : FieldValue {
  override fun toString(): String {
    return "ProfileDropdownFieldField(__typename=$typeName, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, options=$options, selectedOptions=$selectedOptions)"
  }
}

/*
 * Holds one email field of a profile: its type name, ids, label and label options, visibility,
 * flags for syncing, editing, removal and requirement, its validation rules, and the current email
 * and placeholder.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileEmailField3(
  val __typename: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<Any?>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRulesInfo,
  val id: String,
  val email: String?,
  val placeholder: String?,
) : ProfileEmailFieldData {
  override fun toString(): String =
      "ProfileEmailFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, email=$email, placeholder=$placeholder)"
}

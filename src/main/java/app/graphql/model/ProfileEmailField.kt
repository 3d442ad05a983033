/*
 * Models an email-type profile field with its label options, visibility, sync and edit flags,
 * regex validation rules, current email and placeholder. It is typed both as a FormField and as a
 * ProfileFieldEntry, and it overrides no member of either.
 */
package app.graphql.model

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileEmailField(
  val __typename: String,

  val fieldId: String,
  val label: String?,
  val labelOptions: List<String>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules6,
  val id: String,
  val email: String?,
  val placeholder: String?,
) : FormField, ProfileFieldEntry {
  /**
   * Lists every constructor property in declaration order.
   */
  override fun toString(): String = "ProfileEmailFieldField(__typename=${__typename}, fieldId=$fieldId" +
      ", label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced" +
      ", isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired" +
      ", validationRules=$validationRules, id=$id, email=$email, placeholder=$placeholder)"
}

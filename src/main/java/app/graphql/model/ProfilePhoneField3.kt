/*
 * Holds one phone field of a profile form: its label and label choices, visibility, sync, edit,
 * remove and required flags, validation rules, and the current number and placeholder.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import app.graphql.model.ValidationRules12 as ValidationRules1

data class ProfilePhoneField3(
  val __typename: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<String>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules1,
  val id: String,
  val phoneNumber: PhoneNumber?,
  val placeholder: String?,
) : PhoneFieldValues {
  /**
   * The printed name is ProfilePhoneFieldField, which ProfilePhoneFieldAlt also prints, so log
   * lines do not tell the two apart.
   */
  override fun toString(): String =
      "ProfilePhoneFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, phoneNumber=$phoneNumber, placeholder=$placeholder)"
}

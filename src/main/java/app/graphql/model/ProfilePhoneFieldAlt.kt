/*
 * Holds a profile phone field whose label choices are nullable FieldValue entries rather than
 * plain strings.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber

data class ProfilePhoneFieldAlt(
  val __typename: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<FieldValue?>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules12,
  val id: String,
  val phoneNumber: PhoneNumber?,
  val placeholder: String?,
) : ProfilePhoneFieldFieldValue {
  /**
   * Same printed name as ProfilePhoneField3.
   */
  override fun toString(): String =
      "ProfilePhoneFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, phoneNumber=$phoneNumber, placeholder=$placeholder)"
}

/*
 * Phone-type profile field that carries the shared field settings plus an id, a phone number and a
 * placeholder, and can be used both as a ProfileField3 and as a PhoneProfileField. The
 * PhoneProfileField members are views over constructor values: country returns the validationRules
 * object, which is a ValidationRules17 and therefore a Country; subtitle returns placeholder; and
 * phone returns phoneNumber. The getters return the same references without copying or checking
 * them, so a null placeholder or phoneNumber comes through as null.
 */
package app.graphql.model

import app.api.fragment.Country
import app.api.fragment.PhoneProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber

data class ProfilePhoneField4(
  val __typename: String,
  override val fieldId: String,
  override val label: String?,
  override val labelOptions: List<Any>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: Boolean,
  override val isEditable: Boolean,
  override val isRemovable: Boolean,
  override val isRequired: Boolean,
  val validationRules: ValidationRules17,
  override val id: String,
  val phoneNumber: PhoneNumber?,
  val placeholder: String?
) : ProfileField3, PhoneProfileField {
  override val country: Country
    get() = validationRules

  override val subtitle: String?
    get() = placeholder

  override val phone: PhoneNumber?
    get() = phoneNumber

  override fun toString(): String =
      "ProfilePhoneFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
          ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
          ", isRequired=$isRequired, validationRules=$validationRules, id=$id, phoneNumber=$phoneNumber" +
          ", placeholder=$placeholder)"
}

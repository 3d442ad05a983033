/*
 * Describes one phone-number profile field: labels, visibility, four boolean flags,
 * ValidationRules9, and an optional PhoneNumber with a placeholder, exposed as both
 * ProfileFieldInfo and ProfileFieldEntry.
 */
package app.graphql.model

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber

public data class ProfilePhoneField2(
  public val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: ArrayList<*>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: ValidationRules9,
  public val id: String,
  public val phoneNumber: PhoneNumber?,
  public val placeholder: String?,
) : ProfileFieldInfo, ProfileFieldEntry {
  /**
   * Equality and this text both cover all thirteen properties, including typename.
   */
  public override fun toString(): String =
    "ProfilePhoneFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, phoneNumber=$phoneNumber, placeholder=$placeholder)"
}

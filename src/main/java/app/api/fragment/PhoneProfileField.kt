/*
 * Custom field with a country, an optional subtitle and phone number, plus its own id, label,
 * visibility and the editable, removable, required and synced flags.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber

interface PhoneProfileField : CustomFieldFields {
  val country: Country
  val subtitle: String?
  val phone: PhoneNumber?
  val fieldId: String
  val id: String
  val label: String?
  val labelOptions: List<*>
  val visibility: ProfileFieldVisibility
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val isSynced: Boolean
}

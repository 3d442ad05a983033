/*
 * Custom field with a format, an optional placeholder and mask, plus its own id, label, visibility
 * and four flags.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

interface FormattedProfileField : CustomFieldFields {
  val format: Format
  val placeholder: String?
  val mask: String?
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

/*
 * Custom field with an optional code, description and value, plus its own id, label, visibility
 * and four flags.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

interface ValueProfileField : CustomFieldFields {
  val codeValue: Code?
  val description: String?
  val fieldId: String
  val id: String
  val label: String?
  val labelOptions: List<*>
  val value: String?
  val visibility: ProfileFieldVisibility
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val isSynced: Boolean
}

/*
 * Custom field with link rules, optional help text and a pattern, plus its own id, label,
 * visibility and four flags.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

interface LinkProfileField : CustomFieldFields {
  val linkSpec: LinkSpec
  val help: String?
  val pattern: String?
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

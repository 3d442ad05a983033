/*
 * Custom field with a caption, an optional hint and URL, plus its own id, label, visibility and
 * four flags.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

interface UrlProfileField : CustomFieldFields {
  val caption: Caption
  val hint: String?
  val fieldId: String
  val id: String
  val label: String?
  val labelOptions: List<*>
  val url: String?
  val visibility: ProfileFieldVisibility
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val isSynced: Boolean
}

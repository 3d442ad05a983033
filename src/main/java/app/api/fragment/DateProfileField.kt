/*
 * Custom field holding an optional date, a title and a tooltip, plus the id, label, visibility and
 * four flags that CustomFieldFields itself does not declare.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import kotlinx.datetime.LocalDate

interface DateProfileField : CustomFieldFields {
  val title: FieldTitle
  val tooltip: String?
  val date: LocalDate?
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

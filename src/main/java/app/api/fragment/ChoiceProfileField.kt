/*
 * Custom field with a choice set and option lists; its id, label, visibility and four flags are
 * declared here because CustomFieldFields declares no members.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

interface ChoiceProfileField : CustomFieldFields {
  val choiceSet: ChoiceSet
  val selectedOptions: List<*>
  val fieldId: String
  val id: String
  val label: String?
  val labelOptions: List<*>
  val options: List<*>
  val visibility: ProfileFieldVisibility
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val isSynced: Boolean
}

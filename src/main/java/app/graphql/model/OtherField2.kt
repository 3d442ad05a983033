/*
 * Describes one profile form field with its label, visibility, sync and edit flags and validation
 * rules, typed as both FormField and ProfileFieldEntry.
 */
package app.graphql.model

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class OtherField2(
  val typeName: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<Any?>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules4
) : FormField, ProfileFieldEntry {
  /**
   * toString lists every constructor property, printing typeName as __typename, under the name
   * OtherField.
   */
  override fun toString(): String =
    "OtherField(__typename=$typeName, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
      ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
      ", isRequired=$isRequired, validationRules=$validationRules)"
}

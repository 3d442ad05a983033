/*
 * Describes one profile entry as a Field: its ids, label and label options, visibility, flags for
 * syncing, editing, removal and requirement, validation rules, and its current value and
 * placeholder.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public data class ProfileNumericFieldField(
  public val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: List<String>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: ValidationRulesWithRegex2,
  public val id: String,
  public val value: String?,
  public val placeholder: String?,
) : Field {
  /**
   * Prints every property, value included, and shows validationRules through that object's own
   * toString.
   */
  public override fun toString(): String =
    "ProfileNumericFieldField(__typename=$typename, fieldId=$fieldId, label=$label, " +
      "labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, " +
      "isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, " +
      "value=$value, placeholder=$placeholder)"
}

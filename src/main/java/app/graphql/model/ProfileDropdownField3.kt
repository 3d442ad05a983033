/*
 * Describes one dropdown profile field, with labels, visibility, four boolean flags,
 * ValidationRules8 and two option lists, exposed as a TemplateListItemBindingBase.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public data class ProfileDropdownField3(
  public val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: ArrayList<*>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: ValidationRules8,
  public val id: String,
  public val options: ArrayList<*>,
  public val selectedOptions: ArrayList<*>,
) : TemplateListItemBindingBase {
  /**
   * Each list prints through ArrayList's own toString, for example options=[a, b].
   */
  public override fun toString(): String =
    "ProfileDropdownFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, options=$options, selectedOptions=$selectedOptions)"
}

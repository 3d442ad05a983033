/*
 * Models one link-type profile field: ids, label and options, visibility, four boolean flags, link
 * validation rules, and an optional url and placeholder, exposed as a ProfileField.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public data class ProfileLinkField4(
  val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: ArrayList<Any?>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: ProfileLinkValidationRules,
  public val id: String,
  public val url: String?,
  public val placeholder: String?
) : ProfileField {
  /**
   * The printed name is ProfileLinkFieldField, and validationRules appears through its own
   * toString as ValidationRules(...).
   */
  public override fun toString(): String =
    "ProfileLinkFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, " +
      "visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, " +
      "isRequired=$isRequired, validationRules=$validationRules, id=$id, url=$url, placeholder=$placeholder)"
}

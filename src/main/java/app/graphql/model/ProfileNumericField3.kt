/*
 * Models one numeric profile field shaped like ProfileLinkField4, but with a nullable value where
 * that class has url, and numeric validation rules, exposed as FullName.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

public data class ProfileNumericField3(
  val typename: String,
  public val fieldId: String,
  public val label: String?,
  public val labelOptions: ArrayList<Any?>,
  public val visibility: ProfileFieldVisibility,
  public val isSynced: Boolean,
  public val isEditable: Boolean,
  public val isRemovable: Boolean,
  public val isRequired: Boolean,
  public val validationRules: ProfileNumericValidationRules,
  public val id: String,
  public val `value`: String?,
  public val placeholder: String?
) : FullName {
  /**
   * value is backtick-quoted in the declaration but prints as value=..., and validationRules
   * prints as ValidationRules(...).
   */
  public override fun toString(): String =
    "ProfileNumericFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, " +
      "visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, " +
      "isRequired=$isRequired, validationRules=$validationRules, id=$id, value=$value, placeholder=$placeholder)"
}

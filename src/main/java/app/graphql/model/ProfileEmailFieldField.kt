package app.graphql.model

import app.api.fragment.LinkProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * Every property but typeName overrides a ProfileField or LinkProfileField member; email and
 * placeholder may be null.
 */
data class ProfileEmailFieldField(
  val typeName: String,
  override val fieldId: String,
  override val label: String?,
  override val labelOptions: ArrayList<Any?>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: Boolean,
  override val isEditable: Boolean,
  override val isRemovable: Boolean,
  override val isRequired: Boolean,
  override val validationRules: ValidationRulesWithRegex,
  override val id: String,
  override val email: String?,
  override val placeholder: String?
) : ProfileField, LinkProfileField {
  /**
   * Includes the email in plain text, so logging this object writes the address.
   */
  override fun toString(): String =
    "ProfileEmailFieldField(__typename=$typeName, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
      ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
      ", isRequired=$isRequired, validationRules=$validationRules, id=$id, email=$email" +
      ", placeholder=$placeholder)"
}

/*
 * Models an email profile field and adapts it to LinkProfileField by mapping its validation rules,
 * placeholder and email onto that interface's linkSpec, help and pattern members.
 */
package app.graphql.model

import app.api.fragment.LinkProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.LinkSpec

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
  val validationRules: ValidationRulesWithRegex,
  override val id: String,
  val email: String?,
  val placeholder: String?
) : ProfileField, LinkProfileField {
  /**
   * validationRules is a ValidationRulesWithRegex, which implements LinkSpec, so it is returned
   * directly as the link spec.
   */
  override val linkSpec: LinkSpec
    get() = validationRules

  /**
   * help is the placeholder text and is null when no placeholder is set.
   */
  override val help: String?
    get() = placeholder

  /**
   * pattern returns the stored email string, null when email is null.
   */
  override val pattern: String?
    get() = email

  /**
   * toString prints all properties, with typeName shown as __typename.
   */
  override fun toString(): String =
    "ProfileEmailFieldField(__typename=$typeName, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
      ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
      ", isRequired=$isRequired, validationRules=$validationRules, id=$id, email=$email" +
      ", placeholder=$placeholder)"
}

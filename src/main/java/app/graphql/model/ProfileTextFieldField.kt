/*
 * Immutable profile field that serves both as ProfileField3 and as FormattedProfileField, mostly
 * by overriding their properties with constructor values. The two format-side members are not
 * stored separately but forwarded: format returns validationRules and mask returns text. equals,
 * hashCode and toString cover all thirteen constructor properties, including __typename, which is
 * not part of either interface.
 */
package app.graphql.model

import app.api.fragment.FormattedProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.Format

public class ProfileTextFieldField(
  public val __typename: String,
  override val fieldId: String,
  override val label: String?,
  override val labelOptions: List<*>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: Boolean,
  override val isEditable: Boolean,
  override val isRemovable: Boolean,
  override val isRequired: Boolean,
  public val validationRules: ValidationRulesInfo2,
  override val id: String,
  val text: String?,
  override val placeholder: String?,
) : ProfileField3,
    FormattedProfileField {
  /**
   * Reads straight from validationRules, so ValidationRulesInfo2 must itself be a Format, and any
   * change there shows up here.
   */
  override val format: Format
    get() = validationRules

  /**
   * Returns text unchanged, so a null text gives a null mask.
   */
  override val mask: String?
    get() = text

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileTextFieldField) return false

    if (__typename != other.__typename) return false
    if (fieldId != other.fieldId) return false
    if (label != other.label) return false
    // labelOptions is compared with List equality, which checks the elements in order rather than
    // identity.
    if (labelOptions != other.labelOptions) return false
    if (visibility != other.visibility) return false
    if (isSynced != other.isSynced) return false
    if (isEditable != other.isEditable) return false
    if (isRemovable != other.isRemovable) return false
    if (isRequired != other.isRequired) return false
    if (validationRules != other.validationRules) return false
    if (id != other.id) return false
    if (text != other.text) return false
    if (placeholder != other.placeholder) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + fieldId.hashCode()
    // Nullable fields add 0 when null; for example, with label null this step is result = 31 *
    // result + 0.
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + labelOptions.hashCode()
    result = 31 * result + visibility.hashCode()
    result = 31 * result + isSynced.hashCode()
    result = 31 * result + isEditable.hashCode()
    result = 31 * result + isRemovable.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + validationRules.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ProfileTextFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, " +
          "labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, " +
          "isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, text=$text, " +
          "placeholder=$placeholder)"
}

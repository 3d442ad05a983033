/*
 * Models a profile field that holds a link: its label and label options, visibility, sync and edit
 * flags, validation rules, URL and placeholder. It presents this data through ProfileFieldBase2
 * and UrlProfileField. Two UrlProfileField members are derived rather than stored: caption reads
 * validationRules and hint reads placeholder. Equality and hashing run over all thirteen
 * constructor values in declaration order.
 */
package app.graphql.model

import app.api.fragment.UrlProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.Caption

data class ProfileLinkField5(
    val __typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: ArrayList<String>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: ProfileLinkValidationRules,
    override val id: String,
    override val url: String?,
    val placeholder: String?
) : ProfileFieldBase2, UrlProfileField {
  /**
   * The caption is the validationRules object itself, so ProfileLinkValidationRules has to be a
   * Caption, and any change to the rules also changes what callers see as the caption.
   */
  override val caption: Caption
    get() = validationRules

  override val hint: String?
    get() = placeholder

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileLinkField5) return false
    if (!(__typename == other.__typename)) return false
    if (!(fieldId == other.fieldId)) return false
    if (!(label == other.label)) return false
    // labelOptions uses list equality, which needs the same elements in the same order, so
    // ["Home", "Work"] and ["Work", "Home"] are not equal.
    if (!(labelOptions == other.labelOptions)) return false
    if (!(visibility == other.visibility)) return false
    if (!(isSynced == other.isSynced)) return false
    if (!(isEditable == other.isEditable)) return false
    if (!(isRemovable == other.isRemovable)) return false
    if (!(isRequired == other.isRequired)) return false
    if (!(validationRules == other.validationRules)) return false
    if (!(id == other.id)) return false
    if (!(url == other.url)) return false
    if (!(placeholder == other.placeholder)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + fieldId.hashCode()
    // Each nullable value adds 0 when it is null, so a field with no label, url or placeholder
    // still gets a hash.
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + labelOptions.hashCode()
    result = 31 * result + visibility.hashCode()
    result = 31 * result + isSynced.hashCode()
    result = 31 * result + isEditable.hashCode()
    result = 31 * result + isRemovable.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + validationRules.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ProfileLinkFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, " +
          "labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, " +
          "isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, " +
          "validationRules=$validationRules, id=$id, url=$url, placeholder=$placeholder)"
}

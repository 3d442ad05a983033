/*
 * Holds one link field of a profile with the same identifiers, label, visibility and flags as the
 * email field, but with a url value and ValidationRules11 rules.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileLinkField3(
  val __typename: String,
  val fieldId: String,
  val label: String?,
  val labelOptions: ArrayList<Any?>,
  val visibility: ProfileFieldVisibility,
  val isSynced: Boolean,
  val isEditable: Boolean,
  val isRemovable: Boolean,
  val isRequired: Boolean,
  val validationRules: ValidationRules11,
  val id: String,
  val url: String?,
  val placeholder: String?,
) : ProfileLinkFieldData {
  override fun toString(): String =
      "ProfileLinkFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, url=$url, placeholder=$placeholder)"
}

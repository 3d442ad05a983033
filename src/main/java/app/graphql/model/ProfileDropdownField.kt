/*
 * Models a dropdown profile field with its label, visibility, editing flags, validation rules and
 * option lists. It is exposed as both a ProfileField and a ChoiceProfileField.
 */
package app.graphql.model

import app.api.fragment.ChoiceProfileField
import app.api.fragment.ChoiceSet
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.graphql.model.ValidationRules14 as ValidationRules

public data class ProfileDropdownFieldField(
  public val __typename: String,
  public override  val fieldId: String,
  public override  val label: String?,
  public override  val labelOptions: List<String>,
  public override  val visibility: ProfileFieldVisibility,
  public override  val isSynced: Boolean,
  public override  val isEditable: Boolean,
  public override  val isRemovable: Boolean,
  public override  val isRequired: Boolean,
  public val validationRules: ValidationRules,
  public override  val id: String,
  public override  val options: List<String>,
  public override  val selectedOptions: List<String>,
) : ProfileField, ChoiceProfileField {
  /**
   * choiceSet has no backing field and returns validationRules itself. ValidationRules14 must
   * therefore satisfy ChoiceSet, and both names refer to the same object.
   */
  public override val choiceSet: ChoiceSet
    get() = validationRules
}

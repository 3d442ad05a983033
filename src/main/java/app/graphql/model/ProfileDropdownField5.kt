/*
 * Models one dropdown profile field with its type name, labels, visibility and edit flags,
 * validation rules, and the options and selected options lists, whose entries may be null. It
 * serves as both ProfileField3 and ChoiceProfileField and exposes its validation rules as the
 * choice set.
 */
package app.graphql.model

import app.api.fragment.ChoiceProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.ChoiceSet

data class ProfileDropdownField5(
    val typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: List<String?>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: ValidationRules14,
    override val id: String,
    override val options: List<String?>,
    override val selectedOptions: List<String?>
) : ProfileField3,
    ChoiceProfileField {
    /**
     * Returns the same validationRules object, so choiceSet.getRegex() yields
     * validationRules.regex.
     */
    override val choiceSet: ChoiceSet
      get() = validationRules

    override fun toString(): String =
            "ProfileDropdownFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, options=$options, selectedOptions=$selectedOptions)"
}

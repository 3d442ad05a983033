/*
 * Numeric profile field as a profile reply returns it, with its shared flags, validation rules,
 * current value and placeholder. It also satisfies ValueProfileField by mapping two of its members
 * onto that interface.
 */
package app.graphql.model

import app.api.fragment.Code
import app.api.fragment.ValueProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileNumericField4(
    val __typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: ValidationRules16,
    override val id: String,
    override val value: String?,
    val placeholder: String?,
) : ProfileField3, ValueProfileField {
    /**
     * codeValue returns validationRules itself, so the Code view and validationRules are the same
     * object.
     */
    override val codeValue: Code
        get() = validationRules

    /**
     * description is the placeholder text, null when the reply has none.
     */
    override val description: String?
        get() = placeholder

    override fun toString(): String =
        "ProfileNumericFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, value=$value, placeholder=$placeholder)"
}

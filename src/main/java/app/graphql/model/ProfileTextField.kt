/*
 * Describes a free-text profile field as both a ProfileField and a FormattedProfileField. The
 * FormattedProfileField view maps its members onto this field's data: format is read from the
 * validation rules and mask from the current text.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.Format
import app.api.fragment.FormattedProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileTextField(
    val typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: RegexValidationRules2,
    override val id: String,
    val text: String?,
    override val placeholder: String?,
) : ProfileField, FormattedProfileField {
    /**
     * Returns the RegexValidationRules2 object itself, so that type must be usable as a Format,
     * and each read gives the same instance.
     */
    override val format: Format
        get() = validationRules

    /**
     * The mask is the field's current text, so a field with no text has a null mask.
     */
    override val mask: String?
        get() = text

    override fun toString(): String =
        "ProfileTextFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
            ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
            ", isRequired=$isRequired, validationRules=$validationRules, id=$id, text=$text, placeholder=$placeholder)"
}

/*
 * Describes one generic profile field as a FieldValue: its label, visibility and editing flags,
 * plus the note validation rules that apply to it.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * Here labelOptions holds CodedOption values, whereas the link and text field models keep plain
 * strings.
 */
data class OtherField4(
    val typename: String,
    val fieldId: String,
    val label: String?,
    val labelOptions: List<CodedOption>,
    val visibility: ProfileFieldVisibility,
    val isSynced: Boolean,
    val isEditable: Boolean,
    val isRemovable: Boolean,
    val isRequired: Boolean,
    val validationRules: NoteValidationRules,
) : FieldValue {
    /**
     * Logged output starts with "OtherField", not the class name.
     */
    override fun toString(): String =
        "OtherField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
            ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
            ", isRequired=$isRequired, validationRules=$validationRules)"
}

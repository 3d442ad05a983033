/*
 * Models a profile field with its id, label, label options, visibility, four flags and validation
 * rules, exposed through ProfileFieldBase2 and CustomFieldFields.
 */
package app.graphql.model

import app.api.fragment.CustomFieldFields
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * __typename, labelOptions, visibility and validationRules are not overrides, so they can be read
 * only through this class and not through either interface.
 */
data class OtherField5(
    val __typename: String,
    override val fieldId: String,
    override val label: String?,
    val labelOptions: List<String>,
    val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: ValidationRulesOptional,
) : ProfileFieldBase2, CustomFieldFields {
    override fun toString(): String =
        "OtherField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, " +
            "visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, " +
            "isRequired=$isRequired, validationRules=$validationRules)"
}

/*
 * Describes a custom profile field: its label and options, visibility, sync and edit flags, and
 * validation rules, typed as both ProfileField and CustomFieldFields.
 */
package app.graphql.model

import app.api.fragment.CustomFieldFields
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class OtherField(
    val typename: String,
    val fieldId: String,
    val label: String?,
    val labelOptions: List<String>,
    val visibility: ProfileFieldVisibility,
    val isSynced: Boolean,
    val isEditable: Boolean,
    val isRemovable: Boolean,
    val isRequired: Boolean,
    val validationRules: ValidationRules,
) : ProfileField, CustomFieldFields

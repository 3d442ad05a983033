/*
 * Holds one date-valued profile field with its label, options, visibility, flags, validation rules
 * and optional date and placeholder. It implements ProfileField, imported here as
 * ProfileDateField, and DateProfileField.
 */
package app.graphql.model

import app.api.fragment.DateProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.FieldTitle
import app.graphql.model.ProfileField as ProfileDateField
import app.graphql.model.RegexValidationRules6 as ProfileDateFieldValidationRules

data class ProfileDateFieldField(
    val `__typename`: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: ProfileDateFieldValidationRules,
    override val id: String,
    override val date: kotlinx.datetime.LocalDate?,
    val placeholder: String?
) : ProfileDateField, DateProfileField
{
    // title returns the validation rules object itself, so that object also serves as the
    // FieldTitle.
    override val title: FieldTitle
        get() = validationRules

    // tooltip is the placeholder, so it is null when no placeholder was given.
    override val tooltip: String?
        get() = placeholder
}

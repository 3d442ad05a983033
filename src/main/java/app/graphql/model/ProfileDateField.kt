package app.graphql.model

import app.api.fragment.DateProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * labelOptions is a mutable ArrayList, so whoever holds this instance can change its list. Date
 * and placeholder may be null.
 */
data class ProfileDateFieldField(
    val `__typename`: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: ArrayList<ProfileDateFieldValue>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRules: ProfileDateFieldValidationRules,
    override val id: String,
    override val date: kotlinx.datetime.LocalDate?,
    override val placeholder: String?
) : ProfileDateField, DateProfileField

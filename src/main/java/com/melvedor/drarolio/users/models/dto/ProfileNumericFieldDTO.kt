/*
 * Describes one numeric profile field with the same shared FieldModel settings as the link field,
 * but with its own nullable value, held as a String rather than a number, and a placeholder.
 */
package com.melvedor.drarolio.users.models.dto

import androidx.annotation.Keep
import app.users.serializers.FieldModel
import kotlinx.serialization.Serializable

/**
 * Keep guards this class against removal or renaming by code shrinking.
 */
@Serializable
@Keep
data class ProfileNumericFieldDTO(
    override val id: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val fieldId: String,
    override val visibility: String,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRegex: String?,

    val value: String?,
    val placeholder: String?
) : FieldModel

/*
 * Carries one email profile field: the overridden properties fill FieldModel, and email and
 * placeholder are extra nullable values beside them.
 */
package com.melvedor.drarolio.users.models.dto

import androidx.annotation.Keep
import app.users.serializers.FieldModel
import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each constructor property by its name, so renaming one changes its
 * serialized key.
 */
@Keep
@Serializable
data class ProfileEmailFieldDTO(
    override val id: String,
    override val label: String?,
    override val labelOptions: MutableList<String>,
    override val fieldId: String,
    override val visibility: String,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRegex: String?,

    val email: String?,
    val placeholder: String?
): FieldModel

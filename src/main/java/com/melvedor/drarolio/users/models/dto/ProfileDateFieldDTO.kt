/*
 * Holds one date-type profile field as a kotlinx serializable data class. It implements
 * FieldModel's shared properties and adds an optional date and placeholder.
 */
package com.melvedor.drarolio.users.models.dto

import androidx.annotation.Keep
import app.users.serializers.FieldModel
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDate

/**
 * Keeps code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class ProfileDateFieldDTO(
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
    val date: LocalDate?,
    val placeholder: String?
): FieldModel

/*
 * Holds a phone profile field. It carries the same FieldModel properties as the other field DTO,
 * plus a nullable phone number and a nullable placeholder.
 */
package com.melvedor.drarolio.users.models.dto

import androidx.annotation.Keep
import app.model.PhoneNumberSerializer
import app.users.serializers.FieldModel
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.serialization.Serializable

/**
 * phoneNumber is read and written only through PhoneNumberSerializer. Neither phoneNumber nor
 * placeholder has a default, so their keys must be present even when the value is null.
 */
@Keep
@Serializable
data class ProfilePhoneFieldDTO(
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

    @Serializable(with = PhoneNumberSerializer::class)
    val phoneNumber: PhoneNumber?,

    val placeholder: String?,
) : FieldModel

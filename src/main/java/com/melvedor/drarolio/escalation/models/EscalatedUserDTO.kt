package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serialization.LocalDateTimeSerializer
import serializers.NullableLocalDateTimeSerializer

/**
 * Represents a user who has been escalated during an escalation process.
 *
 * @property id The unique identifier of the escalated user.
 * @property user The user details.
 * @property escalatedAt The date and time when the user was escalated.
 * @property acknowledged Indicates whether the escalation has been acknowledged by the user.
 * @property acknowledgedAt The date and time when the escalation was acknowledged (nullable).
 */
@Keep
@Serializable
data class EscalatedUserDTO(
    val id: Int,
    val user: UserDTO,
    val acknowledged: Boolean,
    @Serializable(with = LocalDateTimeSerializer::class)
    val escalatedAt: LocalDateTime,
    @Serializable(with = NullableLocalDateTimeSerializer::class)
    val acknowledgedAt: LocalDateTime? = null
) {
    /**
     * Deliberately empty so other files can declare extension functions on it and call them as
     * EscalatedUserDTO.name(). Deleting it breaks every such extension at compile time.
     */
    companion object
}

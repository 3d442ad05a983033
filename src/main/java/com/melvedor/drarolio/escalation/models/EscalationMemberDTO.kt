/*
 * Serializable record of an escalation member that refers to an optional user and an optional
 * role, with a start time that defaults to the current time and an optional end time; validFrom
 * and validUntil use different serializers.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import com.melvedor.drarolio.locating.models.RoleDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer
import app.serialization.LocalDateTimeSerializer

@Keep
@Serializable
data class EscalationMemberDTO(
    val id: String,
    val user: UserDTO? = null,
    val role: RoleDTO? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val validFrom: LocalDateTime = LocalDateTime.now(),
    @Serializable(with = DateTimeSerializer::class)
    val validUntil: LocalDateTime? = null
) {
    companion object
}

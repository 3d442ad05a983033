/*
 * Serializable record keyed by a required id; on decode every other field is optional, and
 * nextAttemptAt is converted through LocalDateTimeSerializer.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serialization.LocalDateTimeSerializer

@Keep
@Serializable
data class ActivatedLevelDTO(
    val id:String,
    val name: String ="",
    val level: Int = Int.MIN_VALUE,
    val currentAttempt: Int =Int.MIN_VALUE,
    @Serializable(with = LocalDateTimeSerializer::class)
    val nextAttemptAt: LocalDateTime? = null,
    val escalationMembers: List<EscalationMemberDTO>? = null
) {
    companion object
}

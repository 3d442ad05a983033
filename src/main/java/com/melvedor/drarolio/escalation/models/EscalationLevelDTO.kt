/*
 * Serializable record of an escalation level holding its ordinal, name, start time, and optional
 * member list and policy; any field left out takes its default, and a missing validFrom becomes
 * the current time.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serialization.LocalDateTimeSerializer

@Keep
@Serializable
data class EscalationLevelDTO(
    val id: String,
    val level: Int = Int.MIN_VALUE,
    val name: String = "",
    @Serializable(with = LocalDateTimeSerializer::class)
    val validFrom: LocalDateTime = LocalDateTime.now(),
    val escalationMembers: List<EscalationMemberDTO>? = listOf(),
    val escalationPolicy: EscalationPolicyDTO? = null
) {
    companion object
}

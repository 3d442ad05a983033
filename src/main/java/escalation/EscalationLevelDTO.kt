/*
 * Carries one escalation level: its number, name, members and optional policy. validFrom defaults
 * to the creation time.
 */
package escalation

import java.time.LocalDateTime

data class EscalationLevelDTO(

    val id: String,

    val level: Int,

    val name: String = "",

    val validFrom: LocalDateTime = LocalDateTime.now(),

    val escalationMembers: List<EscalationMember>?,

    val escalationPolicy: EscalationPolicyDto? = null

)

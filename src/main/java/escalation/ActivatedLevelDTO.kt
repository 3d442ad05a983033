/*
 * Transfer shape of an activated level whose escalationMembers list may be null.
 */
package escalation

import java.time.LocalDateTime

data class ActivatedLevelDTO (
    val id: String,
    val name: String,
    val level: Int,
    val currentAttempt: Int,
    val nextAttemptAt: LocalDateTime?,
    val escalationMembers: List<EscalationMemberDTO>?
)

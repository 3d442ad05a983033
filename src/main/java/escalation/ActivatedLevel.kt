/*
 * Activated escalation level record, with attempt counter, nullable next attempt time and member
 * list.
 */
package escalation

import java.time.LocalDateTime

data class ActivatedLevel (
        val id: String,
        val name: String,
        val level: Int,
        val currentAttempt: Int,
        val nextAttemptAt: LocalDateTime?,
        val members: List<EscalationMember>,
)

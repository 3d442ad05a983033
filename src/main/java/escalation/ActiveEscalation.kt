/*
 * Domain record of one escalation run: who activated and ended it, the starting and reached
 * levels, the ladder, escalated users and the current and past activated levels. endedBy and
 * endedAt are nullable, while endedThrough is always set.
 */
package escalation

import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.escalation.models.EscalationEndedThrough
import com.melvedor.drarolio.escalation.models.EscalationState
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.users.models.User

import java.time.LocalDateTime

data class ActiveEscalation(
    val id: Int,
    val type: EscalationType,
    val activatedBy: User,
    val activatedAt: LocalDateTime,
    val endedBy: User?,
    val endedAt: LocalDateTime?,
    val endedThrough: EscalationEndedThrough,
    val startingLevel: Int,
    val levelReached: Int,
    val state: EscalationState,
    val message: String?,
    val chat: Chat?,
    val ladder: EscalationLadder?,
    val escalatedUsers: List<EscalatedUser>,
    val activatedLevel: ActivatedLevel?,
    val activatedLevels: List<ActivatedLevel>
) {
  /**
   * True only when state is EscalationState.ACTIVE; every other state value returns false.
   */
  open fun isActive(): Boolean {
      return state == EscalationState.ACTIVE
  }
}

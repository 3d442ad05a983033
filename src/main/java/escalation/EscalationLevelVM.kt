/*
 * Holds one escalation level's fixed identity, its members and optional policy, along with mutable
 * form and runtime state. The state, startingLevel and statusMessage properties are delegated to
 * formItemState, and an EscalationLevelStateHandler is given this instance when the state property
 * is created.
 */
package escalation

import delegates.formItemState
import androidx.databinding.BaseObservable
import java.time.LocalDateTime

class EscalationLevelVM(
    val escalationId: String,
    val level: Int,
    val name: String,
    val members: List<EscalationMember>,
    val policy: EscalationPolicy?,
) : BaseObservable() {
    var state by formItemState<EscalationState2>(
        EscalationOption.optionF,
        111,
        handler = EscalationLevelStateHandler(this)
    )
    var startingLevel by formItemState(false, 110)
    var statusMessage by formItemState("", 114)

    var escalation: ActiveEscalation? = null
    var sequence: Int = Int.MIN_VALUE
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null
    var expanded: Boolean = false

    /**
     * Equality and hash use escalationId and level; name and state are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is EscalationLevelVM && other.escalationId == escalationId && other.level == level)
    }

    override fun hashCode(): Int {
        // Example: a level of 2 with an escalationId hash of h gives 31 * h + 2, wrapping on Int
        // overflow, so equal objects always hash alike.
        return 31 * escalationId.hashCode() + level
    }
}

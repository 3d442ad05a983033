package escalations

import androidx.databinding.BaseObservable
import escalation.EscalationMember

/**
 * Whom a message escalation goes to, as the escalate-message dialog's binding reads the view
 * model's user result: the first member's name is its "escalate to" line.
 */
class MessageRetrievalResult(val members: List<EscalationMember>) : BaseObservable()

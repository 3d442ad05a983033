package escalation

/**
 * The state of an active escalation under the name the status dialog's banner uses.
 */
typealias ActiveEscalationState = com.melvedor.drarolio.escalation.models.EscalationState

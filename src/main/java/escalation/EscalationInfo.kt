package escalation

/** The chat's active escalation, as the chat banner's click reads it (its id opens the status). */
typealias EscalationInfo = ActiveEscalation

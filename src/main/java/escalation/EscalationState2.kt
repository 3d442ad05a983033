package escalation

/**
 * Base of the states an escalation level can be in; the states themselves are the singletons of
 * [EscalationOption].
 */
abstract class EscalationState2

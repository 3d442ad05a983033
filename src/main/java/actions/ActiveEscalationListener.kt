package actions

/**
 * Passes what the user picks in the active-escalation list (open a chat, open an escalation's
 * status, close the list) to [onAction].
 */
class ActiveEscalationListener(@JvmField val onAction: (EscalationInProgressAction) -> Unit)

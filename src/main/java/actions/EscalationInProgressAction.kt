package actions

import com.melvedor.drarolio.chat.models.Chat

/** An action on the list of escalations in progress. */
sealed class EscalationInProgressAction

/** Opens the escalation's chat; organizationId is the escalation's organization, negative if unknown. */
data class OpenChat(val chat: Chat, val organizationId: Int) : EscalationInProgressAction()

/** Opens the escalation's status; organizationId is the escalation's organization, negative if unknown. */
data class OpenEscalation(val escalationId: Int, val organizationId: Int) : EscalationInProgressAction()

/** Closes the list. */
object ListenerAction : EscalationInProgressAction()

package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

/**
 * Details about active escalation
 */
public data class ActiveEscalation(
  public val typename: String,
  public val id: Int,
  /**
   * Type of active escalation
   */
  public val type: EscalationType,
  /**
   * State of active escalation
   */
  public val state: String,
  /**
   * Message associated with the active escalation
   */
  public val message: ChatMessage?,
  public val chat: ChatSummary,
  /**
   * Information about the escalation ladder applied to active escalation
   */
  public val escalationLadder: EscalationLadder5?,
  /**
   * Information about activated level for active escalation
   */
  public val activatedLevel: ActivatedLevel?,
) {
  /**
   * Label reads ActiveEscalation. The nested message, escalationLadder and activatedLevel print as
   * null when absent. The chat field is never null.
   */
  public override fun toString(): String =
      "ActiveEscalation(__typename=$typename, id=$id, type=$type, state=$state, message=$message" +
      ", chat=$chat, escalationLadder=$escalationLadder, activatedLevel=$activatedLevel)"
}

/*
 * Holds the data for a cancelled escalation: id, type, state, starting level, who ended it and
 * when, the chat, ladder, escalated users and levels.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

data class EscalationCancel(
    val typename: String,
    val id: Int,
    val type: EscalationType,
    val state: String,
    val startingLevel: Int,
    val endedBy: EndedBy2?,
    val endedAt: String?,
    val chat: ChatSummary6,
    val escalationLadder: EscalationLadder2?,
    val escalatedUsers: List<EscalatedUser?>?,
    val activatedLevel: ActivatedLevel4?,
    val activatedLevels: List<ActivatedLevel1>
) {
    /**
     * Prints under the label Cancel; unlike ActiveEscalation2 it has no activatedBy or message
     * fields.
     */
    override fun toString(): String =
        "Cancel(__typename=$typename, id=$id, type=$type, state=$state, startingLevel=$startingLevel" +
            ", endedBy=$endedBy, endedAt=$endedAt, chat=$chat, escalationLadder=$escalationLadder" +
            ", escalatedUsers=$escalatedUsers, activatedLevel=$activatedLevel, activatedLevels=$activatedLevels)"
}

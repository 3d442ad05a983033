/*
 * Holds the data for one escalation: its id, type, state and starting level, who activated and
 * ended it, the chat, ladder, escalated users and activated levels.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

data class ActiveEscalation2(
    val typename: String,
    val id: Int,
    val type: EscalationType,
    val state: String,
    val startingLevel: Int,
    val activatedBy: ActivatedBy2,
    val endedBy: EndedByUser?,
    val endedAt: String?,
    val message: Message2?,
    val chat: ChatFieldsContainer,
    val escalationLadder: EscalationLadder?,
    val escalatedUsers: List<EscalatedUser?>?,
    val activatedLevel: ActivatedLevelData?,
    val activatedLevels: List<ActivatedLevel1Alt>
) {
    /**
     * The printed label is ActiveEscalation, not the class name; equals and hashCode still come
     * from the data class and compare every constructor field.
     */
    override fun toString(): String =
        "ActiveEscalation(__typename=$typename, id=$id, type=$type, state=$state, startingLevel=$startingLevel" +
            ", activatedBy=$activatedBy, endedBy=$endedBy, endedAt=$endedAt, message=$message, chat=$chat" +
            ", escalationLadder=$escalationLadder, escalatedUsers=$escalatedUsers, activatedLevel=$activatedLevel" +
            ", activatedLevels=$activatedLevels)"
}

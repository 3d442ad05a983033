package app.graphql.selections5

import app.graphql.model.Argument
import app.graphql.model.FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
import app.graphql.model.notNull
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.EscalationLadderMutationType
import app.graphql.types.EscalationMutationType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

/** GraphQL selections for escalation mutations. */
object EscalationSelections3 {
    /**
     * Same entries as PersonalEscalationSelections.chatFields but a separate list, so editing one
     * leaves the other unchanged.
     */
    val chatFields: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", ChatType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("status", ChatStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()))
    }

    /**
     * Fields of the active escalation: its Int id, its escalation type and the chat it belongs to.
     */
    val chatSelections: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // The escalation id uses the Int scalar, while the chat id inside uses ID.
        add(FieldNode("id", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", EscalationType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "chat",
                type = ChatType2.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = chatFields
            )
        )
    }

    /**
     * Variable names differ from argument names here. activatedChatId feeds chatId and message
     * feeds customMessage, so the operation must declare those variable names.
     */
    val activateSelections: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "activate",
                type = ActiveEscalationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    Argument(
                        name = "chatId",
                        value = Variable("activatedChatId")
                    ),
                    Argument(
                        name = "customMessage",
                        value = Variable("message")
                    ),
                    Argument(
                        name = "messageId",
                        value = Variable("messageId")
                    ),
                    Argument(
                        name = "startingLevel",
                        value = Variable("startingLevel")
                    )
                ),
                selections = chatSelections
            )
        )
    }

    /**
     * activate is nested under the ladder chosen by escalationLadderId. The whole operation needs
     * five variables: escalationLadderId, activatedChatId, message, messageId and startingLevel.
     */
    val ladderSelections: List<Selection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "ladder",
                type = EscalationLadderMutationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    Argument(
                        name = "escalationLadderId",
                        value = Variable("escalationLadderId")
                    )
                ),
                selections = activateSelections
            )
        )
    }

    /**
     * The root path is escalation → ladder → activate, declared last because it depends on every
     * list above.
     */
    val escalationSelections: List<Selection> = listOf(
        FieldNode(
            name = "escalation",
            type = EscalationMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = ladderSelections
        )
    )
}

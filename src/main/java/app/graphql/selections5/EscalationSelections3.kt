package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.model.Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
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
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    /**
     * Fields of the active escalation: its Int id, its escalation type and the chat it belongs to.
     */
    val chatSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // The escalation id uses the Int scalar, while the chat id inside uses ID.
        add(FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("type", EscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "chat",
                type = ChatType2.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = chatFields
            ).build()
        )
    }

    /**
     * Variable names differ from argument names here. activatedChatId feeds chatId and message
     * feeds customMessage, so the operation must declare those variable names.
     */
    val activateSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "activate",
                type = ActiveEscalationType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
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
                )).selections(
                selections = chatSelections
            ).build()
        )
    }

    /**
     * activate is nested under the ladder chosen by escalationLadderId. The whole operation needs
     * five variables: escalationLadderId, activatedChatId, message, messageId and startingLevel.
     */
    val ladderSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "ladder",
                type = EscalationLadderMutationType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(
                        name = "escalationLadderId",
                        value = Variable("escalationLadderId")
                    )
                )).selections(
                selections = activateSelections
            ).build()
        )
    }

    /**
     * The root path is escalation → ladder → activate, declared last because it depends on every
     * list above.
     */
    val escalationSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "escalation",
            type = EscalationMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = ladderSelections
        ).build()
    )
}

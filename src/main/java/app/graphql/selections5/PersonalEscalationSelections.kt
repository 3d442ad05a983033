package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.model.Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.EscalationMutationType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

/** GraphQL selections for personal escalation mutations. */
object PersonalEscalationSelections {
    /**
     * Same entries as EscalationSelections3.chatFields but a separate list, so editing one leaves
     * the other unchanged.
     */
    val chatFields: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    /**
     * Active escalation result with its Int id, escalation type and chat, in the same order as the
     * ladder variant.
     */
    val chatSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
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
     * The target here is a user: userId takes the place of escalationLadderId and startingLevel.
     * activatedChatId feeds chatId and message feeds customMessage.
     */
    val activateSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "activatePersonalEscalation",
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
                        name = "userId",
                        value = Variable("userId")
                    )
                )).selections(
                selections = chatSelections
            ).build()
        )
    }

    /**
     * There is no ladder level here. activatePersonalEscalation sits directly under escalation,
     * and the operation needs four variables: activatedChatId, message, messageId and userId.
     */
    val escalationSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "escalation",
            type = EscalationMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = activateSelections
        ).build()
    )
}

/*
 * Builds the response of a personal escalation mutation in which escalation leads to
 * activatePersonalEscalation. That field returns the started escalation with its id, its type and
 * its chat. The tree mirrors EscalationSelections3, except that it has no ladder level and its
 * fourth argument is userId rather than startingLevel. Lists go leaf first because Kotlin
 * initializes object properties in declaration order.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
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
     * Chat fields read below the escalation. Only organizationId lacks notNull, so it is the one
     * field that may come back null.
     */
    val chatFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", ChatType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("status", ChatStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()))
    }

    /**
     * Describes the escalation itself rather than a chat: an Int id, an EscalationType and the
     * nested chat.
     */
    val chatSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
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
     * Four variables feed this field: activatedChatId fills chatId, message fills customMessage,
     * and messageId and userId keep their names. The operation must declare all four.
     */
    val activateSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "activatePersonalEscalation",
                type = ActiveEscalationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(
                        name = "chatId",
                        value = CompiledVariable("activatedChatId")
                    ),
                    CompiledArgument(
                        name = "customMessage",
                        value = CompiledVariable("message")
                    ),
                    CompiledArgument(
                        name = "messageId",
                        value = CompiledVariable("messageId")
                    ),
                    CompiledArgument(
                        name = "userId",
                        value = CompiledVariable("userId")
                    )
                ),
                selections = chatSelections
            )
        )
    }

    /**
     * The root field has no arguments and no __typename, so all input reaches the server through
     * the four variables below it.
     */
    val escalationSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "escalation",
            type = EscalationMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = activateSelections
        )
    )
}

/*
 * Describes the response to a chat mutation nested four levels deep. The chat field, selected by
 * the chatId variable, leads to message, selected by messageId, then to template, and finally to
 * respond, which returns the message. Lists are declared leaf first because Kotlin initializes
 * object properties in declaration order and each parent reads its child list while being built.
 * The final message fields come from ChatMessageSelections through an inline fragment on Message.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import app.graphql.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
import app.graphql.selections4.ChatMessageSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageMutationType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

/** GraphQL selections for chat mutations. */
object ChatSelections {
    val messageFragment: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            InlineFragment(
                typeCondition = "Message",
                possibleTypes = listOf("Message"),
                directives = emptyList(),
                selections = ChatMessageSelections.messageFields
            )
        )
    }

    /**
     * responseData is a literal object rather than a variable, so every request made with this
     * tree sends isAcknowledged as true. Callers cannot change it through variables.
     */
    val respondSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "respond",
                type = MessageType2.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument("responseData", mapOf("isAcknowledged" to true))
                ),
                selections = messageFragment
            )
        )
    }

    /**
     * template is the one link in this chain without notNull. The server may return null here, and
     * the respond result under it is then absent.
     */
    val templateSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "template",
                type = MessageTemplateMutationType.type,
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = respondSelections
            )
        )
    }

    val messageSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "message",
                type = MessageMutationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(name = "id", value = CompiledVariable(name = "messageId"))
                ),
                selections = templateSelections
            )
        )
    }

    /**
     * chatId and messageId are the only variables the operation must supply, since the respond
     * argument is fixed.
     */
    val chatSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "chat",
            type = ChatMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                CompiledArgument(name = "chatId", value = CompiledVariable("chatId"))
            ),
            selections = messageSelections
        )
    )
}

/*
 * Builds the selection tree that answers a message through its template with caller-supplied data.
 * chat is chosen by $chatId and message by $messageId, then template is read and respond receives
 * priorityType, responseData and uniqueId from variables. The returned Message is read through
 * ChatMessageSelections.messageFields. Each val contains the one declared above it, so the
 * declaration order must stay bottom-up. A request needs five variables: chatId, messageId,
 * priority, responseData and uniqueId.
 */
package app.graphql.selections5

import app.graphql.selections4.ChatMessageSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageMutationType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes
import compiled.Argument
import compiled.FieldNode
import compiled.InlineFragment
import compiled.Selection
import compiled.TypeWrappers
import compiled.Variable

object MessageRespondPrioritySelections {
    /**
     * Requests __typename alongside a Message fragment, so messageFields are read only when the
     * respond result reports Message.
     */
    val messageSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "Message",
            possibleTypes = listOf("Message"),
            directives = emptyList(),
            selections = ChatMessageSelections.messageFields
        )
    )

    /**
     * Unlike the accept and decline trees, every argument is a Variable. priorityType binds to
     * $priority, not to a variable matching its own name, while responseData and uniqueId use
     * variables of their own names.
     */
    val respondSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "respond",
            type = TypeWrappers.nonNull(MessageType2.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument("priorityType", Variable("priority")),
                Argument("responseData", Variable("responseData")),
                Argument("uniqueId", Variable("uniqueId"))
            ),
            selections = messageSelections
        )
    )

    /**
     * template is nullable, so when it comes back null, nothing under it, including the respond
     * result, is present.
     */
    val templateSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "template",
            type = MessageTemplateMutationType.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = respondSelections
        )
    )

    /**
     * message takes its id from $messageId and continues into templateSelections.
     */
    val messageFieldSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "message",
            type = TypeWrappers.nonNull(MessageMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument(
                    name = "id",
                    value = Variable("messageId")
                )
            ),
            selections = templateSelections
        )
    )

    /**
     * Outermost tree, with no __typename at its own level. chatId binds to $chatId.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            name = "chat",
            type = TypeWrappers.nonNull(ChatMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument(
                    name = "chatId",
                    value = Variable("chatId")
                )
            ),
            selections = messageFieldSelections
        )
    )
}

/*
 * Describes a send-message mutation: chat(chatId) → sendMessage(...) → the created message, whose
 * fields come from a Message fragment. The lists run innermost first, matching the order in which
 * Kotlin initializes the object's properties, so each outer list finds its inner list already
 * built.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes
import app.graphql.types.ScalarTypes as scalars

object SendMessageSelections {

    /**
     * The shared message fields apply only when __typename is Message, the sole possible type
     * listed for the fragment.
     */
    val messageTypeSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(typeCondition = "Message", possibleTypes = listOf("Message"), selections = ChatMessageSelections.messageFields)
    )

    /**
     * Arguments are listed alphabetically by argument name. Each reads a variable of the same name
     * except priorityType, which reads the variable priority, so a caller supplies priority, not
     * priorityType.
     */
    val sendMessageSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "sendMessage",
            type = notNull(MessageType2.type),
            fieldName = "sendMessage",
            arguments = listOf(
                Argument("fileId", Variable("fileId")),
                Argument("imageId", Variable("imageId")),
                Argument("message", Variable("message")),
                Argument("priorityType", Variable("priority")),
                Argument("repliedTo", Variable("repliedTo")),
                Argument("type", Variable("type")),
                Argument("uniqueId", Variable("uniqueId"))
            ),
            selections = messageTypeSelections
        )
    )

    /**
     * chatId is the only variable at the root, and this outermost list selects no __typename.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "chat",
            type = notNull(ChatMutationType.type),
            fieldName = "chat",
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            ),
            selections = sendMessageSelections
        )
    )
}

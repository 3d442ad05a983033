package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

object SendMessageSelections {

    /**
     * __typename is selected beside the fragment so a response object can be matched against
     * possibleTypes "Message" before the shared message fields apply.
     */
    val messageTypeSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("Message", listOf("Message")).selections(ChatMessageSelections.messageFields).build()
    )

    /**
     * Argument and variable names differ for priority: "priorityType" reads "$priority". Every
     * variable named here must be declared by the operation that uses this tree.
     */
    val sendMessageSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("sendMessage", MessageType2.type.notNull()).arguments(listOf(
                Argument("fileId", Variable("fileId")),
                Argument("imageId", Variable("imageId")),
                Argument("message", Variable("message")),
                Argument("priorityType", Variable("priority")),
                Argument("repliedTo", Variable("repliedTo")),
                Argument("type", Variable("type")),
                Argument("uniqueId", Variable("uniqueId"))
            )).selections(messageTypeSelections).build()
    )

    /**
     * Root: chat(chatId) → sendMessage → Message fields.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder("chat", ChatMutationType.type.notNull()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(sendMessageSelections).build()
    )
}

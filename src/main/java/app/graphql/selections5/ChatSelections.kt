package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageMutationType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

/** GraphQL selections for chat mutations. */
object ChatSelections {
    /**
     * Declared before the lists that use it because object properties initialize top to bottom; a
     * forward reference would read null during initialization.
     */
    val messageFragment: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // Message fields are requested only when the returned object's __typename is Message.
        add(
            InlineFragment.Builder("Message", listOf("Message")).condition(emptyList()).selections(ChatMessageSelections.messageFields).build()
        )
    }

    /**
     * Second level of the chat → message → template → respond path; each list wraps the one
     * declared just above it.
     */
    val respondSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // responseData is a literal input object, not a variable, so every respond call sends
        // isAcknowledged = true and callers cannot change it.
        add(
            FieldNode.Builder(
                name = "respond",
                type = MessageType2.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument("responseData", mapOf("isAcknowledged" to true))
                )).selections(
                selections = messageFragment
            ).build()
        )
    }

    val templateSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "template",
                type = MessageTemplateMutationType.type).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = respondSelections
            ).build()
        )
    }

    /**
     * The operation must declare a messageId variable; it feeds the id argument of message.
     */
    val messageSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "message",
                type = MessageMutationType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(name = "id", value = Variable(name = "messageId"))
                )).selections(
                selections = templateSelections
            ).build()
        )
    }

    /**
     * Root of the tree, declared last so every nested list is already initialized; chatId comes
     * from the operation's variables.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "chat",
            type = ChatMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = listOf(
                Argument(name = "chatId", value = Variable("chatId"))
            )).selections(
            selections = messageSelections
        ).build()
    )
}

package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.selections4.MessageTemplateRequestSelections
import app.graphql.types.ChatType2
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageType2
import app.graphql.types.PaginatedMessagesType
import app.graphql.types.ScalarTypes

/** Selection set for a page of chat messages together with their templates. */
object ChatMessagesSelections {
    /**
     * Unlike the other template selections, this one uses
     * MessageTemplateRequestSelections.responseTypeSelections. It applies only when __typename is
     * MessageTemplateForm.
     */
    val templateFormFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateRequestSelections.responseTypeSelections).build()
    )
    /**
     * The message fields sit inside a fragment on Message, while template is selected outside it
     * for every item. template is nullable, so a message without one returns null.
     */
    val messageFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Message", listOf("Message")).condition(emptyList()).selections(ChatMessageSelections.messageFields).build(),
        FieldNode.Builder("template", MessageTemplateFormType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateFormFields).build()
    )
    /**
     * The entries of messages may be null even though the list itself is not.
     */
    val messagesFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("messages", MessageType2.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(messageFields).build()
    )
    /**
     * For paging, continuationId takes $afterId, alongside $direction and $limit. Two nested
     * fields are both named messages: this outer one returns the page object, and the inner one
     * returns its items.
     */
    val pagedMessagesFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("messages", PaginatedMessagesType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("continuationId", Variable("afterId")),
                Argument("direction", Variable("direction")),
                Argument("limit", Variable("limit")),
            )).selections(messagesFields).build(),
    )
    /**
     * Root selection; the path is chat(chatId: $chatId).messages(...).messages.
     */
    val chatFields = listOf(
        FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(pagedMessagesFields).build(),
    )

}

package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.selections4.MessageTemplateRequestSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

object SendTemplateMessageSelections {

    /**
     * This fragment on "MessageTemplateForm" reuses the response-type fields from
     * MessageTemplateRequestSelections.
     */
    val templateFormSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).selections(MessageTemplateRequestSelections.responseTypeSelections).build()
    )

    /**
     * Message fields come through the fragment. template sits outside it and is nullable, so a
     * message without one yields null there.
     */
    val templateSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("Message", listOf("Message")).selections(ChatMessageSelections.messageFields).build(),
        FieldNode.Builder("template", MessageTemplateFormType.type).selections(templateFormSelections).build()
    )

    /**
     * Two arguments read differently named variables: templateData reads $templatePayload and
     * priorityType reads $priority. The operation must declare those variable names.
     */
    val sendTemplateSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("sendTemplateMessage", MessageType2.type.notNull()).arguments(listOf(
                Argument("priorityType", Variable("priority")),
                Argument("repliedTo", Variable("repliedTo")),
                Argument("templateData", Variable("templatePayload")),
                Argument("uniqueId", Variable("uniqueId"))
            )).selections(templateSelections).build()
    )

    /**
     * This wraps a chat(chatId) root like SendMessageSelections.chatSelections, but the tree below
     * it sends sendTemplateMessage instead.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder("chat", ChatMutationType.type.notNull()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(sendTemplateSelections).build()
    )
}

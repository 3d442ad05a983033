package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.MessageTemplateSelections2
import app.graphql.types.ChatType2
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplatesType
import app.graphql.types.ScalarTypes

/** Selection set for all message templates of a chat. */
object TemplatesSelections {
    /**
     * Template fields from MessageTemplateSelections2 apply only when __typename is
     * MessageTemplateForm.
     */
    val templateFormFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateSelections2.messageTemplateSelections).build()
    )
    /**
     * templates takes no arguments and returns every template of the chat. The list and its
     * entries are non-null, so a chat without templates gives an empty list.
     */
    val templatesFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("templates", MessageTemplateFormType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateFormFields).build()
    )
    /**
     * messageTemplates is a non-null object between chat and the template list.
     */
    val messageTemplateFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("messageTemplates", MessageTemplatesType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(templatesFields).build()
    )
    /**
     * Root selection; the path is chat(chatId: $chatId).messageTemplates.templates.
     */
    val chatFields = listOf(
        FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("chatId", Variable("chatId")),
            )).selections(messageTemplateFields).build()
    )
}

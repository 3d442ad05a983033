package app.graphql.selections5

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

/** Selection set for a single message template of a chat, looked up by id. */
object TemplateChatSelections {
    /**
     * Template fields from MessageTemplateSelections2 apply only when __typename is
     * MessageTemplateForm.
     */
    val templateFormFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateSelections2.messageTemplateSelections).build()
    )
    /**
     * template is the only nullable field on this path, so callers must handle a null form for the
     * given $templateId. The value is bound to the argument "id".
     */
    val templateFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("template", MessageTemplateFormType.type).alias(null).condition(emptyList()).arguments(listOf(
                Argument("id", Variable("templateId"))
            )).selections(templateFormFields).build()
    )
    /**
     * messageTemplates is a non-null object between chat and the single template.
     */
    val messageTemplateFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("messageTemplates", MessageTemplatesType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateFields).build()
    )
    /**
     * Root selection; the path is chat(chatId: $chatId).messageTemplates.template(id:
     * $templateId).
     */
    val chatFields = listOf(
        FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(messageTemplateFields).build()
    )
}

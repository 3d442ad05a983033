/*
 * Builds the selection tree for one message template of a chat: chat by chatId, then
 * messageTemplates, then template by templateId, read through a MessageTemplateForm fragment that
 * uses MessageTemplateSelections2.messageTemplateSelections. It shares the chat and
 * messageTemplates levels with the favourite-template and full template trees, and differs only in
 * selecting a single template by id. Lists are ordered innermost first because each list embeds
 * the one above it and object properties initialize top to bottom.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.MessageTemplateSelections2
import app.graphql.types.ChatType2
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplatesType
import app.graphql.types.ScalarTypes

/** Selection set for a single message template of a chat, looked up by id. */
object TemplateChatSelections {
    /**
     * Template fields apply only when __typename is MessageTemplateForm.
     */
    val templateFormFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "MessageTemplateForm",
            possibleTypes = listOf("MessageTemplateForm"),
            directives = emptyList(),
            selections = MessageTemplateSelections2.messageTemplateSelections
        )
    )
    /**
     * template is nullable, so the response may carry null for it. Its id argument comes from the
     * variable templateId.
     */
    val templateFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "template",
            type = MessageTemplateFormType.type,
            alias = null,
            directives = emptyList(),
            selections = templateFormFields,
            arguments = listOf(
                Argument("id", Variable("templateId"))
            )
        )
    )
    /**
     * messageTemplates takes no arguments and only groups the template lookup under the chat.
     */
    val messageTemplateFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "messageTemplates",
            type = TypeWrappers.nonNull(MessageTemplatesType.type),
            alias = null,
            directives = emptyList(),
            selections = templateFields,
            arguments = emptyList()
        )
    )
    /**
     * The operation needs two variables, chatId here and templateId from the nested template
     * field.
     */
    val chatFields = listOf(
        FieldNode(
            name = "chat",
            type = TypeWrappers.nonNull(ChatType2.type),
            alias = null,
            directives = emptyList(),
            selections = messageTemplateFields,
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            )
        )
    )
}

/*
 * Builds the selection tree for every message template of a chat: chat by chatId, then
 * messageTemplates, then templates, each read through a MessageTemplateForm fragment that uses
 * MessageTemplateSelections2.messageTemplateSelections. Level for level it matches the
 * favourite-template tree, except that the list field is templates. Lists are declared innermost
 * first because each list embeds the one above it and object properties initialize top to bottom.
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
import com.apollographql.apollo3.api.list

/** Selection set for all message templates of a chat. */
object TemplatesSelections {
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
     * templates takes no arguments, so the whole list is requested; both the list and its entries
     * are non-null.
     */
    val templatesFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "templates",
            type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(MessageTemplateFormType.type))),
            alias = null,
            directives = emptyList(),
            selections = templateFormFields,
            arguments = emptyList()
        )
    )
    /**
     * messageTemplates takes no arguments and only groups the list under the chat.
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
            selections = templatesFields,
            arguments = emptyList()
        )
    )
    /**
     * chatId is the operation's only variable.
     */
    val chatFields = listOf(
        FieldNode(
            name = "chat",
            type = TypeWrappers.nonNull(ChatType2.type),
            alias = null,
            directives = emptyList(),
            selections = messageTemplateFields,
            arguments = listOf(
                Argument("chatId", Variable("chatId")),
            )
        )
    )
}

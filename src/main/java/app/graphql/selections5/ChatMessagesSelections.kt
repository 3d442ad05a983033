/*
 * Builds the selection tree for one page of a chat's messages: chat by chatId, then a paginated
 * messages object, then its list of messages, each read with the shared message fields plus an
 * optional template. Each list embeds the list declared just above it, and object properties
 * initialize top to bottom, so a new level must be placed above the lists that use it. Two levels
 * are both named messages: the outer one takes the paging arguments and the inner one is the plain
 * list.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.selections4.MessageTemplateRequestSelections
import app.graphql.types.ChatType2
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageType2
import app.graphql.types.PaginatedMessagesType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.list

/** Selection set for a page of chat messages together with their templates. */
object ChatMessagesSelections {
    /**
     * Template contents reuse MessageTemplateRequestSelections.responseTypeSelections and apply
     * only when __typename is MessageTemplateForm.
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
            selections = MessageTemplateRequestSelections.responseTypeSelections,
        )
    )
    /**
     * template is nullable, so a message without one yields null for that field while the Message
     * fragment still fills in the rest. template sits outside the fragment and is selected
     * whatever type the item turns out to be.
     */
    val messageFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "Message",
            possibleTypes = listOf("Message"),
            directives = emptyList(),
            selections = ChatMessageSelections.messageFields
        ),
        FieldNode(
            name = "template",
            type = MessageTemplateFormType.type,
            alias = null,
            directives = emptyList(),
            selections = templateFormFields,
            arguments = emptyList(),
        )
    )
    /**
     * The list itself is non-null, but its entries may be null.
     */
    val messagesFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "messages",
            type = TypeWrappers.nonNull(TypeWrappers.list(MessageType2.type)),
            alias = null,
            directives = emptyList(),
            selections = messageFields,
            arguments = emptyList()
        )
    )
    /**
     * continuationId reads the variable afterId, while direction and limit read variables of the
     * same name, so the operation must declare afterId, direction and limit. The arguments are
     * listed in alphabetical order of argument name.
     */
    val pagedMessagesFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "messages",
            type = TypeWrappers.nonNull(PaginatedMessagesType.type),
            alias = null,
            directives = emptyList(),
            selections = messagesFields,
            arguments = listOf(
                Argument("continuationId", Variable("afterId")),
                Argument("direction", Variable("direction")),
                Argument("limit", Variable("limit")),
            )
        ),
    )
    /**
     * The chat argument reads the variable chatId, which brings the operation's variables to four:
     * chatId, afterId, direction and limit.
     */
    val chatFields = listOf(
        FieldNode(
            name = "chat",
            type = TypeWrappers.nonNull(ChatType2.type),
            alias = null,
            directives = emptyList(),
            selections = pagedMessagesFields,
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            )
        ),
    )

}

/*
 * Describes a mutation that sends a message built from a template: chat(chatId) →
 * sendTemplateMessage → the message, read through a Message fragment. Alongside it comes an
 * optional template form, read through a MessageTemplateForm fragment. Each list embeds the one
 * declared just above it, so they must keep that order for the object's initializers to find them.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.selections4.ChatMessageSelections
import app.graphql.selections4.MessageTemplateRequestSelections
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes
import app.graphql.types.ScalarTypes as scalars

object SendTemplateMessageSelections {

    /**
     * The response-type fields apply only when __typename is MessageTemplateForm.
     */
    val templateFormSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(
            typeCondition = "MessageTemplateForm",
            possibleTypes = listOf("MessageTemplateForm"),
            selections = MessageTemplateRequestSelections.responseTypeSelections
        )
    )

    /**
     * template is nullable, so the response may omit it while the Message fragment fields are
     * still read from the same object.
     */
    val templateSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(
            typeCondition = "Message",
            possibleTypes = listOf("Message"),
            selections = ChatMessageSelections.messageFields
        ),
        FieldNode(
            responseName = "template",
            type = MessageTemplateFormType.type,
            fieldName = "template",
            selections = templateFormSelections
        )
    )

    /**
     * Two arguments read variables under other names: priorityType comes from priority and
     * templateData from templatePayload. repliedTo and uniqueId match their variables.
     */
    val sendTemplateSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "sendTemplateMessage",
            type = notNull(MessageType2.type),
            fieldName = "sendTemplateMessage",
            arguments = listOf(
                Argument("priorityType", Variable("priority")),
                Argument("repliedTo", Variable("repliedTo")),
                Argument("templateData", Variable("templatePayload")),
                Argument("uniqueId", Variable("uniqueId"))
            ),
            selections = templateSelections
        )
    )

    /**
     * As in the other root lists, no __typename is selected here; chatId is the only root
     * variable.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "chat",
            type = notNull(ChatMutationType.type),
            fieldName = "chat",
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            ),
            selections = sendTemplateSelections
        )
    )
}

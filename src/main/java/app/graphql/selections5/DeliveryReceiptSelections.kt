/*
 * Builds the selection tree for reading who a message was delivered to. The path runs from chat by
 * $chatId to message by $messageId, then to its deliveredTo list and each receipt.
 * chatReceiptQuery is the entry point, and each val wraps the one declared above it, so the vals
 * must keep this order for object initialisation to see non-null references. The two variables,
 * chatId and messageId, are referenced at different depths of the tree.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.selections4.MessageSelections
import app.graphql.types.ChatType2
import app.graphql.types.DeliveryReceiptType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

/**
 * Holds the four lists as read-only vals shared by every caller.
 */
object DeliveryReceiptSelections {
    /**
     * Per-receipt selections: __typename plus MessageSelections.messageFields under a
     * DeliveryReceipt fragment, so a receipt selects whatever those shared message fields select.
     */
    val receiptFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "DeliveryReceipt",
                possibleTypes = listOf("DeliveryReceipt"),
                directives = emptyList(),
                selections = MessageSelections.messageFields,
            ),
        )

    /**
     * Wraps the deliveredTo list, built with nonNullListOf over DeliveryReceiptType, with each
     * element selected through receiptFields.
     */
    val deliveredToFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "deliveredTo",
                alias = null,
                type = TypeWrappers.nonNullListOf(DeliveryReceiptType.type, receiptFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = receiptFields,
            ),
        )

    /**
     * The message field takes its id argument from $messageId and sits beneath chat, so this
     * argument is sent inside the chat selection rather than at the root.
     */
    val receiptMessageFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "message",
                alias = null,
                type = TypeWrappers.nonNull(MessageType2.type),
                arguments = listOf(Argument(name = "id", value = Variable("messageId"))),
                directives = emptyList(),
                selections = deliveredToFields,
            ),
        )

    /**
     * Root selection: chat with chatId from $chatId. Running it needs both chatId and messageId,
     * because messageId is referenced two levels down.
     */
    val chatReceiptQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "chat",
                alias = null,
                type = TypeWrappers.nonNull(ChatType2.type),
                arguments = listOf(Argument(name = "chatId", value = Variable("chatId"))),
                directives = emptyList(),
                selections = receiptMessageFields,
            ),
        )
}

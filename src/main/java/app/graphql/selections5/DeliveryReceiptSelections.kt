package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.MessageSelections
import app.graphql.types.ChatType2
import app.graphql.types.DeliveryReceiptType
import app.graphql.types.MessageType2
import app.graphql.types.ScalarTypes

/**
 * Query tree for the delivery receipts of one message in one chat.
 */
object DeliveryReceiptSelections {
    /**
     * Receipt entries reuse MessageSelections.messageFields under a "DeliveryReceipt" fragment.
     */
    val receiptFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("DeliveryReceipt", listOf("DeliveryReceipt")).condition(emptyList()).selections(MessageSelections.messageFields).build(),
        )

    /**
     * deliveredTo is a non-null list. Its type and its selections both use receiptFields.
     */
    val deliveredToFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("deliveredTo", TypeWrappers.nonNullListOf(DeliveryReceiptType.type, receiptFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(receiptFields).build(),
        )

    /**
     * The "id" argument reads the variable named "messageId", not "id". The message is non-null.
     */
    val receiptMessageFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("message", MessageType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "id", value = Variable("messageId")))).selections(deliveredToFields).build(),
        )

    /**
     * Root selection. It needs both the "chatId" and "messageId" variables.
     */
    val chatReceiptQuery: List<Selection> =
        listOf(
            FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "chatId", value = Variable("chatId")))).selections(receiptMessageFields).build(),
        )
}

/*
 * Walks chat, then message, then readBy to select the read receipts of one message. Each level is
 * declared above its parent, so Kotlin's top-down initialization finds it already set. Receipt
 * fields come from the fragment list in MessageSelections3.
 */
package app.graphql.selections5

import app.graphql.selections4.MessageSelections3
import app.graphql.types.ChatType2
import app.graphql.types.MessageType2
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import f.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/** Compiled selection sets for the `chat(chatId).message(id).readBy` query. */
object ReadReceiptSelections {

    val readReceiptSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("ReadReceipt", listOf("ReadReceipt"), emptyList(), MessageSelections3.messageFields)
    )

    /**
     * readReceiptSelections is passed both to HashCombiner.nonNullListType and to the child slot.
     */
    val readBySelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "readBy",
            HashCombiner.nonNullListType(ReadReceiptType.type, readReceiptSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            readReceiptSelections
        )
    )

    /**
     * The id argument of message is paired with the distinct name messageId, while chat's argument
     * uses chatId on both sides.
     */
    val messageSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "message",
            o_2.b(MessageType2.type),
            null,
            emptyList(),
            HashCombiner.singleArgument("id", t_2("messageId"), readBySelections, "selections"),
            readBySelections
        )
    )
    /**
     * The outermost chat entry has no __typename sibling, unlike every nested list here.
     */
    val chatSelections = listOf(
        l_2("chat", o_2.b(ChatType2.type), null, emptyList(), HashCombiner.singleArgument("chatId", t_2("chatId"), messageSelections, "selections"), messageSelections)
    )
}

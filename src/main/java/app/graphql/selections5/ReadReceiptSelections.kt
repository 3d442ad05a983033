package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.MessageSelections3
import app.graphql.types.ChatType2
import app.graphql.types.MessageType2
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import f.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Compiled selection sets for the `chat(chatId).message(id).readBy` query. */
object ReadReceiptSelections {

    /**
     * The ReadReceipt fragment reuses MessageSelections3.messageFields, so editing that shared
     * list changes this query as well.
     */
    val readReceiptSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("ReadReceipt", listOf("ReadReceipt")).condition(emptyList()).selections(MessageSelections3.messageFields).build()
    )

    val readBySelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("readBy", HashCombiner.nonNullListType(ReadReceiptType.type, readReceiptSelections, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(readReceiptSelections).build()
    )

    /**
     * The argument is named "id" but reads the "messageId" variable, so callers must supply
     * messageId, not id.
     */
    val messageSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("message", MessageType2.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.singleArgument("id", t_2("messageId"), readBySelections, "selections")).selections(readBySelections).build()
    )
    /**
     * This is the root list, with no __typename entry. It is declared last because it captures
     * messageSelections, which must already be initialised.
     */
    val chatSelections = listOf(
        l_2.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.singleArgument("chatId", t_2("chatId"), messageSelections, "selections")).selections(messageSelections).build()
    )
}

/*
 * Describes the sendDeliveryReceipts mutation, which reports a set of message ids in one chat as
 * delivered. serializeVariables writes chatId and messageIds, and rootField() takes its selections
 * from MessagesDeliveredSelections. adapter() reads the "data" object into ChatMessagesData
 * through the shared ChatEnvelopeAdapter instance.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.ChatEnvelopeAdapter
import app.graphql.selections5.MessagesDeliveredSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class SendDeliveryReceiptsMutation(
    val chatId: String,
    val messageIds: List<Int>
) : Mutation<ChatMessagesData> {
    override fun id(): String = ID

    override fun name(): String = "sendDeliveryReceipts"

    // Operation document sent to the server
    override fun document(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(MessagesDeliveredSelections.chatSelections as List<CompiledSelection>)
        .build()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // chatId is declared ID! and written as a JSON string.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        // messageIds are Ints, so IntAdapter.list() writes a JSON array of numbers; the [Int!]!
        // type means neither the list nor its entries may be null.
        writer.name("messageIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, messageIds)
    }

    // Response adapter
    override fun adapter(): Adapter<ChatMessagesData> = ChatEnvelopeAdapter.instance.obj(false)

    companion object {
        const val ID: String = "7c6f63000f6c0cbde1cdfbd37c85deeeb72255a30130141ec45090703155aaeb"

        // messagesDelivered has no sub-selection, so the server returns a leaf value for it, while
        // chat is an object and also returns its __typename.
        const val QUERY_DOCUMENT: String = "mutation sendDeliveryReceipts(\$chatId: ID!, \$messageIds: [Int!]!) { chat(chatId: \$chatId) { __typename messagesDelivered(messageIds: \$messageIds) } }"
    }
}

package app.graphql3

import app.graphql.adapters.ChatEnvelopeAdapter
import app.graphql.selections5.MessagesDeliveredSelections
import app.graphql.types.MutationType

data class SendDeliveryReceiptsMutation(
    val chatId: String,
    val messageIds: List<Int>
) : x1.J_2 {
    override fun id(): String = ID

    override fun name(): String = "sendDeliveryReceipts"

    // Operation document sent to the server
    override fun c(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun a(): x1.l_2 = x1.l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        MessagesDeliveredSelections.root
    )

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        // Each key must match a $variable in QUERY_DOCUMENT, because GraphQL binds variable values
        // by name.
        writer.u0("chatId")
        x1.c_2.a.A(writer, customScalarAdapters, chatId)
        writer.u0("messageIds")
        // messageIds is written as a list through the same element adapter used for Int values,
        // matching [Int!]!; an empty list is still valid.
        x1.c_2.a(x1.c_2.b).b(writer, customScalarAdapters, messageIds)
    }

    // Response adapter
    override fun b(): Bd.f_2 = x1.c_2.c(ChatEnvelopeAdapter, false)

    companion object {
        const val ID: String = "7c6f63000f6c0cbde1cdfbd37c85deeeb72255a30130141ec45090703155aaeb"

        // messagesDelivered is a scalar result, so this document needs no fragment definitions.
        const val QUERY_DOCUMENT: String = "mutation sendDeliveryReceipts(\$chatId: ID!, \$messageIds: [Int!]!) { chat(chatId: \$chatId) { __typename messagesDelivered(messageIds: \$messageIds) } }"
    }
}

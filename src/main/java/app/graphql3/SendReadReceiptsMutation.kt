package app.graphql3

import app.graphql.adapters.MessagesReadWrapperAdapter
import app.graphql.selections5.MessagesReadSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

data class SendReadReceiptsMutation(val chatId: String, val messageIds: List<Int>) : J_2 {
    override fun b(): Bd.f_2 = c_2.c(MessagesReadWrapperAdapter, false)

    override fun a(): l_2 = l_2("data", MutationType.type, null, emptyList(), emptyList(), MessagesReadSelections.messagesReadSelections)

    override fun id(): String = "da4370e2d8d67cf9f9a5864219bd7430ab74d0ed6678c6d3f72cad1bbf5210f9"

    override fun name(): String = "sendReadReceipts"

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // Keys must match the variables declared in c(): chatId first, then messageIds.
        writer.u0("chatId")
        c_2.a.A(writer, customScalarAdapters, this.chatId)
        writer.u0("messageIds")
        c_2.a(c_2.b).b(writer, customScalarAdapters, this.messageIds)
    }

    /**
     * messageIds is [Int!]!, so neither the list nor any id may be null; an empty list is still
     * valid.
     */
    override fun c(): String = "mutation sendReadReceipts(\$chatId: ID!, \$messageIds: [Int!]!) { chat(chatId: \$chatId) { __typename messagesRead(messageIds: \$messageIds) } }"
}

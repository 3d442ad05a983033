package app.graphql3

import app.graphql.adapters.LeaveChatAdapter
import app.graphql.selections5.LeaveChatSelections
import app.graphql.types.MutationType
import B1.f_2
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Only chatId is sent; the document selects leave on that chat.
 */
class LeaveChatMutation(
    val chatId: String
) : J_2 {
    override fun id(): String = "87eec8211b42a4070d2049c2274798bd613777f7e01db74ebe5010647ca46e72"

    override fun name(): String = "leaveChat"

    // Operation document sent to the server
    override fun c(): String = "mutation leaveChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename leave } }"

    // Root "data" field with its selections
    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        LeaveChatSelections.root
    )

    // Unbuffered response adapter
    override fun b() = c_2.c(LeaveChatAdapter, false)

    // Writes the operation variables
    override fun d(writer: f_2, customScalarAdapters: u_2) {
        // This name must match \$chatId as declared in the document from c().
        writer.u0("chatId")
        c_2.a.A(writer, customScalarAdapters, chatId)
    }

    /**
     * Two instances with the same chatId compare equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveChatMutation) return false

        if (chatId != other.chatId) return false

        return true
    }

    /**
     * The hash is chatId's hash alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaveChatMutation(chatId=$chatId)"
    }
}

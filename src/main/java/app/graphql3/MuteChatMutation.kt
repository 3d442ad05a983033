package app.graphql3

import app.graphql.adapters.ChatMuteWrapperAdapter
import app.graphql.selections5.MuteChatSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Mutes the chat for both messages and system types, and that list is fixed in DOCUMENT rather
 * than passed as a variable.
 */
data class MuteChatMutation(
        val chatId: String
    ) : J_2<ChatMuteWrapper> {
    override fun b(): Bd.f_2<ChatMuteWrapper> = c_2.c(ChatMuteWrapperAdapter, false)
    
    override fun c(): String = DOCUMENT


    companion object {
        
        const val ID: String = "1752e5026bf84848225801dee64b151aaed38ad2b0203aed0e1ff814251c7841"
        
        const val DOCUMENT: String = "mutation muteChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename mute(types: [messages,system]) } }"
        
        const val OPERATION_NAME: String = "muteChat"
    }
    // Root "data" field: name, type, alias, condition, arguments, selections
    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        MuteChatSelections.root
    )

    override fun d(
        writer: B1.f_2,
        customScalarAdapters: u_2
    ) {
        // This key must match the \$chatId variable declared in DOCUMENT.
        writer.u0("chatId")
        c_2.a.A(writer, customScalarAdapters, chatId)
    }
    
    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME
}

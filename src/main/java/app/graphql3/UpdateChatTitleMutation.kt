package app.graphql3

import app.graphql.adapters.ChatEditTitleQueryAdapter
import app.graphql.selections5.EditChatTitleSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Both fields are required because the document declares $chatId as ID! and $title as String!.
 * There is no toString override, so the title appears in printed output.
 */
data class UpdateChatTitleMutation(
    val chatId: String,
    val title: String,
) : J_2 {
    override fun a(): l_2 {
        val type = MutationType.type
        return l_2("data", type, null, emptyList(), emptyList(), EditChatTitleSelections.chatSelections)
    }
    override fun b(): Bd.f_2 = c_2.c(ChatEditTitleQueryAdapter, false)
    override fun c(): String = "mutation updateChatTitle(\$chatId: ID!, \$title: String!) { chat(chatId: \$chatId) { __typename editTitle(title: \$title) { __typename id title } } }"
    override fun name(): String = "updateChatTitle"
    override fun id(): String = "4dfe5fccec5190394ebbdd6651238f3a6b134c78d79be42d54e359ea4c1d7db9"
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // Keys must match the variable names declared in the document string.
        writer.u0("chatId")
        c_2.a.A(writer, customScalarAdapters, chatId)
        writer.u0("title")
        c_2.a.A(writer, customScalarAdapters, title)
    }
}

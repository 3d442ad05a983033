package app.graphql3

import app.graphql.adapters.ChatAdapter
import app.graphql.selections5.ChatMembersSelections
import app.graphql.types.MutationType
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

// Demote Admin - removes admin privileges via promoteMember with REGULAR privilege
data class DemoteAdminMutation(
    val chatId: String,
    val userId: String
) : J_2 {

    override fun id(): String = "36caee3d80e8f8bb08374ba5c90825c87b4163b36772a95ae9978d0bb084e10b"

    override fun name(): String = "demoteAdmin"

    /**
     * The privilege is fixed to REGULAR in the document text, so this mutation can only demote.
     * The result returns the chat id and its members, with avatar fields and workStatus.
     */
    override fun c(): String = """mutation demoteAdmin(${'$'}chatId: ID!, ${'$'}userId: ID!) { chat(chatId: ${'$'}chatId) { __typename admin { __typename promoteMember(userId: ${'$'}userId, privilege: REGULAR) { __typename id members { __typename ...NamePartsWithAvatarUserFields workStatus } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }"""

    override fun b(): Bd.f_2 = c_2.c(ChatAdapter, false)

    /**
     * Each key written here must match a variable declared in c(). Both chatId and userId are
     * required IDs.
     */
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("chatId")
        c_2.a.A(writer, customScalarAdapters, chatId)
        writer.u0("userId")
        c_2.a.A(writer, customScalarAdapters, userId)
    }

    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        ChatMembersSelections.chatSelections
    )
}

package app.graphql3

import app.graphql.adapters.ChatAdapter3
import app.graphql.selections5.ChatMembersSelections
import app.graphql.types.MutationType

data class AddMembersMutation(
    val chatId: String,
    val userIds: List<String>
) : x1.J_2 {
    override fun id(): String = ID

    override fun name(): String = "addMembers"

    // Operation document sent to the server
    override fun c(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun a(): x1.l_2 = x1.l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        ChatMembersSelections.root
    )

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        // Keys must match $chatId and $userIds, since values bind by name.
        writer.u0("chatId")
        x1.c_2.a.A(writer, customScalarAdapters, chatId)
        writer.u0("userIds")
        // userIds uses the same element adapter as chatId, because both are declared ID in the
        // document.
        x1.c_2.a(x1.c_2.a).b(writer, customScalarAdapters, userIds)
    }

    // Response adapter
    override fun b(): Bd.f_2 = x1.c_2.c(ChatAdapter3, false)

    companion object {
        const val ID: String = "d88c38359febf17e94f0c77c4f5f6bbb89049cc1f3a84a1454384bdbd6b4518e"

        // Every spread fragment must be defined in this string, including nested ones such as
        // NamePartsUserFields inside NamePartsWithAvatarUserFields. Otherwise the server rejects
        // the document.
        const val QUERY_DOCUMENT: String = "mutation addMembers(\$chatId: ID!, \$userIds: [ID!]!) { chat(chatId: \$chatId) { __typename addMembers(userIds: \$userIds) { __typename ...ChatFields members { __typename ...NamePartsWithAvatarUserFields workStatus } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageFieldsMinimal on Message { __typename id uniqueId message type priorityType sender { __typename ...NamePartsWithAvatarUserFields } dateCreated }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment ChatFields on Chat { __typename id title type organizationId image { __typename url } lastMessage { __typename ...MessageFieldsMinimal readBy { __typename ...ReadReceiptFields } } isArchived muted status dateCreated }"
    }
}

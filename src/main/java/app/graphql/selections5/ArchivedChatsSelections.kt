/*
 * Describes, as nested lists, the fields requested by a paginated archived-chats query. The root
 * entry archivedChats binds three query variables and nests the chats list, which nests per-chat
 * fields, which in turn nest per-member fields. Each list is built from lists declared above it,
 * so the declaration order keeps every child list set before a parent refers to it. Every level
 * opens with a __typename entry, as the query text in the block comment shows.
 */
package app.graphql.selections5

import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatType2
import app.graphql.types.PaginatedChatsType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import x1.t_2

/**
 * The query text in the block comment elides the chat fields; the lists below spell them out,
 * pulling shared fields from ChatSelections and GeneralUserAvatarSelections.
 */
object ArchivedChatsSelections {
    /*
      archivedChats(
        continuationId: $afterId
        limit: $limit
        priority: $priority
      ) {
        __typename
        chats { ... }
      }
    */
    val chatMemberSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), GeneralUserAvatarSelections.avatarSelections),
        l_2("privilege", o_2.b(ChatMemberPrivilege.type), null, emptyList(), emptyList(), emptyList()),
        l_2("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Per-chat fields: the Chat entry adds ChatSelections.chatFields, members nests
     * chatMemberSelections, and the two unread counts are typed with o_2.a while the other fields
     * use o_2.b.
     */
    val chatFieldSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Chat", listOf("Chat"), emptyList(), ChatSelections.chatFields),
        l_2("members", o_2.b(ChatMemberType.type), null, emptyList(), emptyList(), chatMemberSelections),
        l_2("unreadStatMessages", o_2.a(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("unreadUrgentMessages", o_2.a(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Middle level between archivedChats and each chat: __typename plus chats, which nests
     * chatFieldSelections.
     */
    val chatsSelections = listOf(l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()), l_2("chats", o_2.b(ChatType2.type), null, emptyList(), emptyList(), chatFieldSelections))

    /**
     * The root entry feeds continuationId from the afterId variable, while limit and priority come
     * from variables of their own names, so callers supply afterId, limit and priority.
     */
    val archivedChatsSelections = listOf(
        l_2(
            "archivedChats",
            o_2.b(PaginatedChatsType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "continuationId",
                    t_2("afterId")
                ),
                j(
                    "limit",
                    t_2("limit")
                ),
                j(
                    "priority",
                    t_2("priority")
                )
            ),
            chatsSelections
        )
    )
}

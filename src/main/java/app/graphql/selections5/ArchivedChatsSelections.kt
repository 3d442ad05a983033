package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatType2
import app.graphql.types.PaginatedChatsType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selections for archivedChats with paging and priority arguments. Each chat combines the Chat
 * fragment with its members and unread counts.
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
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
        l_2.Builder("privilege", ChatMemberPrivilege.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    /**
     * Chat fields come from ChatSelections.chatFields. members and both unread counts are
     * requested here in addition to that fragment.
     */
    val chatFieldSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Chat", listOf("Chat")).condition(emptyList()).selections(ChatSelections.chatFields).build(),
        l_2.Builder("members", ChatMemberType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatMemberSelections).build(),
        l_2.Builder("unreadStatMessages", ScalarTypes.intType.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("unreadUrgentMessages", ScalarTypes.intType.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    /**
     * The page wrapper requests only __typename and chats.
     */
    val chatsSelections = listOf(l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(), l_2.Builder("chats", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatFieldSelections).build())

    /**
     * continuationId is paired with "afterId", while limit and priority reuse their own names.
     * Renaming any of these strings breaks its pairing.
     */
    val archivedChatsSelections = listOf(
        l_2.Builder("archivedChats", PaginatedChatsType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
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
            )).selections(chatsSelections).build()
    )
}

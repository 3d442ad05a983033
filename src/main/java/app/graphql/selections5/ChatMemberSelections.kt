package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatType2
import app.graphql.types.PaginatedChatsType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/**
 * Selection trees for the paginated chat list, with each chat's members and unread counts.
 */
object ChatMemberSelections {
    /**
     * Per member: avatar fields for any GeneralUser variant, a non-null privilege and a nullable
     * workStatus.
     */
    val memberFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
            FieldNode.Builder("privilege", ChatMemberPrivilege.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * The two unread lists are nullable lists of Int, so callers must handle null as well as
     * empty. "members" passes memberFields both to nonNullListOf and as its selections; keep the
     * two the same.
     */
    val chatFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("Chat", listOf("Chat")).condition(emptyList()).selections(ChatSelections.chatFields).build(),
            FieldNode.Builder("members", TypeWrappers.nonNullListOf(ChatMemberType.type, memberFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(memberFields).build(),
            FieldNode.Builder("unreadStatMessages", ScalarTypes.intType.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("unreadUrgentMessages", ScalarTypes.intType.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * Page wrapper: only its non-null "chats" list is read.
     */
    val chatsFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("chats", TypeWrappers.nonNullListOf(ChatType2.type, chatFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatFields).build(),
        )

    /**
     * The "continuationId" argument takes its value from the variable named "afterId", so the
     * variables map must use the keys "afterId", "limit" and "priority".
     */
    val chatsQuery: List<Selection> =
        listOf(
            FieldNode.Builder("chats", PaginatedChatsType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                        Argument(name = "continuationId", value = Variable("afterId")),
                        Argument(name = "limit", value = Variable("limit")),
                        Argument(name = "priority", value = Variable("priority")),
                    )).selections(chatsFields).build(),
        )
}

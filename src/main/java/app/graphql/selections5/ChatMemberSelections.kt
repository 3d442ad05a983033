/*
 * Describes a paginated chat listing as nested selection data rather than query text. The listing
 * covers the root chats field, each chat in it and each member of each chat. The vals are built
 * bottom-up: chatsQuery wraps chatsFields, which wraps chatFields, which wraps memberFields, so a
 * caller only needs the outer list to get the whole tree. Kotlin initialises object properties top
 * to bottom, so each val must stay below every val it references, or the outer list would hold a
 * null. Every level begins with a non-null __typename selection.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatType2
import app.graphql.types.PaginatedChatsType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.list

/**
 * Holds the four selection lists as read-only vals, created once when the object is first accessed
 * and then shared by every caller.
 */
object ChatMemberSelections {
    /**
     * Per-member selections: __typename, then the GeneralUser avatar selections for FullUser,
     * PublicUser and ChatMember, then privilege and workStatus. privilege is wrapped in nonNull
     * and workStatus is not, so workStatus is declared nullable while privilege is not.
     */
    val memberFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
                directives = emptyList(),
                selections = GeneralUserAvatarSelections.avatarSelections,
            ),
            FieldNode(
                name = "privilege",
                alias = null,
                type = TypeWrappers.nonNull(ChatMemberPrivilege.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "workStatus",
                alias = null,
                type = WorkStatus.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Per-chat selections: the shared ChatSelections fields under a Chat fragment, the members
     * list, and two unread counters typed as lists of Int with no nonNull wrapper. memberFields is
     * passed both into nonNullListOf and as the field's selections, so both point at the same
     * list.
     */
    val chatFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "Chat",
                possibleTypes = listOf("Chat"),
                directives = emptyList(),
                selections = ChatSelections.chatFields,
            ),
            FieldNode(
                name = "members",
                alias = null,
                type = TypeWrappers.nonNullListOf(ChatMemberType.type, memberFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = memberFields,
            ),
            FieldNode(
                name = "unreadStatMessages",
                alias = null,
                type = TypeWrappers.list(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "unreadUrgentMessages",
                alias = null,
                type = TypeWrappers.list(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Middle level between the root field and single chats: __typename plus the chats list, with
     * each element selected through chatFields.
     */
    val chatsFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "chats",
                alias = null,
                type = TypeWrappers.nonNullListOf(ChatType2.type, chatFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = chatFields,
            ),
        )

    /**
     * Root selection. The argument and variable names differ: continuationId is filled from
     * $afterId, while limit and priority take variables of the same name. The caller's variables
     * must therefore be named afterId, limit and priority for these three arguments to get values.
     */
    val chatsQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "chats",
                alias = null,
                type = TypeWrappers.nonNull(PaginatedChatsType.type),
                arguments =
                    listOf(
                        Argument(name = "continuationId", value = Variable("afterId")),
                        Argument(name = "limit", value = Variable("limit")),
                        Argument(name = "priority", value = Variable("priority")),
                    ),
                directives = emptyList(),
                selections = chatsFields,
            ),
        )
}

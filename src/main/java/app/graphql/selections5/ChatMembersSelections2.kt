/*
 * Describes the response shape of a chat mutation that promotes one user: chat(chatId) → admin →
 * promoteMember(userId) → the chat's id and members. Each member carries its type name, avatar
 * fields for user types and a work status. Each list wraps the one declared just above it, so
 * generalUserSelections is innermost and chatSelections is outermost. Kotlin runs an object's
 * property initializers in declaration order, so an inner list has to stay above every list that
 * embeds it.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatAdminMutationType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import app.util.hashing.HashCombiner
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.list
import app.graphql.types.ScalarTypes as scalars

object ChatMembersSelections2 {

    /**
     * The inline fragment adds the avatar fields only when the returned __typename is FullUser,
     * PublicUser or ChatMember. workStatus sits outside the fragment and is nullable, so it is
     * read for every member and may be absent.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
            selections = GeneralUserAvatarSelections.avatarSelections
        ),
        FieldNode(
            responseName = "workStatus",
            type = WorkStatus.type,
            fieldName = "workStatus"
        )
    )

    /**
     * The members type comes from HashCombiner.nonNullList, given the member type and this same
     * generalUserSelections list. Editing the member fields therefore also changes a value passed
     * in building that type.
     */
    val membersSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(responseName = "id", type = notNull(scalars.idType), fieldName = "id"),
        FieldNode(
            responseName = "members",
            type = HashCombiner.nonNullList(ChatMemberType.type, generalUserSelections, "selections"),
            fieldName = "members",
            selections = generalUserSelections
        )
    )

    /**
     * privilege is the literal REGULAR rather than a variable, so this selection always sends that
     * value; only userId is read from the operation's variables.
     */
    val promoteMemberSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "promoteMember",
            type = notNull(ChatType2.type),
            fieldName = "promoteMember",
            arguments = listOf(
                Argument("privilege","REGULAR"),
                Argument("userId", Variable("userId"))
            ),
            selections = membersSelections
        )
    )

    val adminSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "admin",
            type = notNull(ChatAdminMutationType.type),
            fieldName = "admin",
            selections = promoteMemberSelections
        )
    )

    /**
     * The root list has no __typename entry, unlike every nested list in this object; chatId is
     * the only variable read at this level.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "chat",
            type = notNull(ChatMutationType.type),
            fieldName = "chat",
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            ),
            selections = adminSelections
        )
    )

}

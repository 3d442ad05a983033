/*
 * Shapes the response of a chat admin mutation that promotes a member. The chat field, chosen by
 * the chatId variable, leads to admin and then to promoteMember, which returns the chat with its
 * id and its full member list. Each member is read through an inline fragment that uses
 * GeneralUserAvatarSelections, plus a workStatus field. Lists are ordered leaf first, since Kotlin
 * initializes object properties in declaration order and each parent reads its child when it is
 * built.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import app.graphql.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.list
import app.graphql.model.notNull
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatAdminMutationType
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/** GraphQL selections for chat member mutations. */
object MemberSelections {
    /**
     * The inline fragment covers the three listed concrete user types. workStatus sits outside the
     * fragment, directly on the member, and may be null because it has no notNull.
     */
    val userFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
                directives = emptyList(),
                selections = GeneralUserAvatarSelections.avatarSelections
            )
        )
        add(FieldNode("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList()))
    }

    val memberFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // Both the list and each element are wrapped in notNull, so neither the list nor any
        // member is expected to be null.
        add(
            FieldNode(
                name = "members",
                type = ChatMemberType.type.notNull().list().notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = userFields
            )
        )
    }

    /**
     * privilege is a literal, so this tree can only promote to ADMIN; only the user comes from a
     * variable.
     */
    val promoteMemberSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "promoteMember",
                type = ChatType2.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(name = "privilege", value = "ADMIN"),
                    CompiledArgument(name = "userId", value = CompiledVariable("userId"))
                ),
                selections = memberFields
            )
        )
    }

    val adminSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "admin",
                type = ChatAdminMutationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = promoteMemberSelections
            )
        )
    }

    /**
     * The operation must supply two variables, chatId and userId.
     */
    val chatSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "chat",
            type = ChatMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                CompiledArgument(name = "chatId", value = CompiledVariable("chatId"))
            ),
            selections = adminSelections
        )
    )
}

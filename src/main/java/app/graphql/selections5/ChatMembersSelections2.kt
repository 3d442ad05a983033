package app.graphql.selections5

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatAdminMutationType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

object ChatMembersSelections2 {

    /**
     * The avatar fields apply only when __typename is one of the three listed types. workStatus
     * sits outside the fragment and may be null.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).selections(GeneralUserAvatarSelections.avatarSelections).build(),
        FieldNode.Builder("workStatus", WorkStatus.type).build()
    )

    /**
     * The members type is built by HashCombiner.nonNullList from the same list that is passed as
     * selections.
     */
    val membersSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).build(),
        FieldNode.Builder("members", ChatMemberType.type.list().notNull()).selections(generalUserSelections).build()
    )

    /**
     * privilege is the literal "REGULAR", not a variable, so every request built from this tree
     * sends that value. Only userId comes from the caller.
     */
    val promoteMemberSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("promoteMember", ChatType2.type.notNull()).arguments(listOf(
                Argument("privilege","REGULAR"),
                Argument("userId", Variable("userId"))
            )).selections(membersSelections).build()
    )

    val adminSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("admin", ChatAdminMutationType.type.notNull()).selections(promoteMemberSelections).build()
    )

    /**
     * Root: chat(chatId) → admin → promoteMember → chat id and members. Declared last so every
     * list it reaches is already initialised.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder("chat", ChatMutationType.type.notNull()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(adminSelections).build()
    )

}

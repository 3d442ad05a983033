package app.graphql.selections5

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ChatSummarySelections
import app.graphql.types.ChatMemberType
import app.graphql.selections4.UserAddressSelections
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege

object CreateChatSelections {

    /**
     * privilege sits outside the GeneralUser fragment and is non-null, so it is read for every
     * member. Address fields apply only to the three listed possibleTypes.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).selections(UserAddressSelections.userAddressSelections).build(),
        FieldNode.Builder("privilege", ChatMemberPrivilege.type.notNull()).build()
    )

    /**
     * Summary fields apply only when __typename is "Chat". members is selected outside the
     * fragment.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("Chat", listOf("Chat")).selections(ChatSummarySelections.chatSummaryFields).build(),
        FieldNode.Builder("members", ChatMemberType.type.list().notNull()).selections(generalUserSelections).build()
    )

    /**
     * createChat is the top field here with no wrapper above it. It takes the "members" and
     * "title" variables.
     */
    val createChatSelections: List<Selection> = listOf(
        FieldNode.Builder("createChat", ChatType2.type.notNull()).arguments(listOf(
                Argument("members", Variable("members")),
                Argument("title", Variable("title"))
            )).selections(chatSelections).build()
    )
}

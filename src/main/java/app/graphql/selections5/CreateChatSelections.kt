/*
 * Describes the response shape of a createChat mutation that takes members and title and returns
 * the new chat. The chat brings its type name, summary fields applied through a Chat fragment, and
 * a members list with address fields for user types and a non-null privilege.
 * generalUserSelections feeds chatSelections, which feeds createChatSelections. They are declared
 * in that order so each initializer finds the list it embeds already built.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.selections4.ChatSummarySelections
import app.graphql.types.ChatMemberType
import app.graphql.selections4.UserAddressSelections
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import app.util.hashing.HashCombiner
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import app.graphql.types.ScalarTypes as scalars

object CreateChatSelections {

    /**
     * Address fields come from the fragment only when __typename matches one of the three listed
     * types, while privilege is selected for every member and declared non-null.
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
            selections = UserAddressSelections.userAddressSelections
        ),
        FieldNode(
            responseName = "privilege",
            type = notNull(ChatMemberPrivilege.type),
            fieldName = "privilege"
        )
    )

    /**
     * Chat summary fields are read only when __typename is Chat; the members type is derived by
     * HashCombiner.nonNullList from the member type and generalUserSelections.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(
            typeCondition = "Chat",
            possibleTypes = listOf("Chat"),
            selections = ChatSummarySelections.chatSummaryFields
        ),
        FieldNode(
            responseName = "members",
            type = HashCombiner.nonNullList(ChatMemberType.type, generalUserSelections, "selections"),
            fieldName = "members",
            selections = generalUserSelections
        )
    )

    /**
     * Both arguments pass straight through from variables of the same names, members and title,
     * and this root list selects no __typename.
     */
    val createChatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "createChat",
            type = notNull(ChatType2.type),
            fieldName = "createChat",
            arguments = listOf(
                Argument("members", Variable("members")),
                Argument("title", Variable("title"))
            ),
            selections = chatSelections
        )
    )
}

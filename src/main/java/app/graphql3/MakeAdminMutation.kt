/*
 * Builds the makeAdmin mutation, which calls admin.promoteMember on userId in chat chatId with the
 * ADMIN privilege and selects the chat's id and members. Apart from its name, id and that
 * privilege, its document matches the demoteAdmin one. ChatWithAdminAdapter parses the reply into
 * ChatRecord, and rootField uses MemberSelections.chatSelections.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatWithAdminAdapter
import app.graphql.selections5.MemberSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Make Admin - promotes a member to admin via promoteMember with ADMIN privilege
data class MakeAdminMutation(
    val chatId: String,
    val userId: String
) : Mutation<ChatRecord>{

    override fun id(): String = "758366ae29aa5fc82ef2f1b8f6d62e0d747d98bc5ec9e1a4f832e0d04c17e6a3"

    override fun name(): String = "makeAdmin"

    /**
     * The fragments after the operation are included so that the ...NamePartsWithAvatarUserFields
     * spread on members can resolve, along with the NamePartsUserFields spread nested inside it.
     */
    override fun document(): String = """mutation makeAdmin(${'$'}chatId: ID!, ${'$'}userId: ID!) { chat(chatId: ${'$'}chatId) { __typename admin { __typename promoteMember(userId: ${'$'}userId, privilege: ADMIN) { __typename id members { __typename ...NamePartsWithAvatarUserFields workStatus } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }"""

    override fun adapter(): Adapter<ChatRecord> = ChatWithAdminAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only name/value pairs are written here. Both IDs go out as JSON strings under the names
        // the document declares.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(MemberSelections.chatSelections)
        .build()
}

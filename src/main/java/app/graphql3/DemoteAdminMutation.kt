/*
 * Builds the demoteAdmin mutation: in chat chatId it calls admin.promoteMember on userId with the
 * REGULAR privilege and reads back the chat's id and members. The two IDs are the only inputs.
 * ChatAdapter parses the reply into ChatResultData, and rootField exposes
 * ChatMembersSelections.chatFields. As a data class, two instances are equal when both IDs match.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatAdapter
import app.graphql.selections5.ChatMembersSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Demote Admin - removes admin privileges via promoteMember with REGULAR privilege
data class DemoteAdminMutation(
    val chatId: String,
    val userId: String
) : Mutation<ChatResultData>{

    override fun id(): String = "36caee3d80e8f8bb08374ba5c90825c87b4163b36772a95ae9978d0bb084e10b"

    override fun name(): String = "demoteAdmin"

    /**
     * Each ${'$'} yields a literal dollar sign in this raw string, so GraphQL variables are not
     * read as Kotlin templates.
     */
    override fun document(): String = """mutation demoteAdmin(${'$'}chatId: ID!, ${'$'}userId: ID!) { chat(chatId: ${'$'}chatId) { __typename admin { __typename promoteMember(userId: ${'$'}userId, privilege: REGULAR) { __typename id members { __typename ...NamePartsWithAvatarUserFields workStatus } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }"""

    override fun adapter(): Adapter<ChatResultData> = ChatAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key names must match the document's variable names, and both ID! values are written
        // as JSON strings.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(ChatMembersSelections.chatFields)
        .build()
}

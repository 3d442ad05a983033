/*
 * Describes the addMembers mutation, which takes a chat id and a list of user ids and reads back
 * the updated chat with its members. serializeVariables writes chatId and then userIds. adapter()
 * parses the "data" object into ChatLookupData through ChatAdapter3, and rootField() gives the
 * matching compiled selections from ChatMembersSelections. The operation text carries its own
 * fragment definitions, so it is sent as one self-contained document.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatAdapter3
import app.graphql.selections5.ChatMembersSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class AddMembersMutation(
    val chatId: String,
    val userIds: List<String>
) : Mutation<ChatLookupData>{
    override fun id(): String = ID

    override fun name(): String = "addMembers"

    // Operation document sent to the server
    override fun document(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(ChatMembersSelections.chatFields)
        .build()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // chatId is declared ID! in the document but written as a plain JSON string, which is how
        // GraphQL transmits ID values.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("userIds")
        // list() wraps StringAdapter so userIds goes out as a JSON array of strings; an empty list
        // is written as [] and still meets the non-null [ID!]! type.
        StringAdapter.list().toJson(writer, customScalarAdapters, userIds)
    }

    // Response adapter
    override fun adapter(): Adapter<ChatLookupData> = ChatAdapter3.obj(false)

    companion object {
        const val ID: String = "d88c38359febf17e94f0c77c4f5f6bbb89049cc1f3a84a1454384bdbd6b4518e"

        // ChatFields spreads MessageFieldsMinimal and ReadReceiptFields, and those spread the
        // NameParts fragments, so all five definitions must be present in the string.
        const val QUERY_DOCUMENT: String = "mutation addMembers(\$chatId: ID!, \$userIds: [ID!]!) { chat(chatId: \$chatId) { __typename addMembers(userIds: \$userIds) { __typename ...ChatFields members { __typename ...NamePartsWithAvatarUserFields workStatus } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageFieldsMinimal on Message { __typename id uniqueId message type priorityType sender { __typename ...NamePartsWithAvatarUserFields } dateCreated }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment ChatFields on Chat { __typename id title type organizationId image { __typename url } lastMessage { __typename ...MessageFieldsMinimal readBy { __typename ...ReadReceiptFields } } isArchived muted status dateCreated }"
    }
}

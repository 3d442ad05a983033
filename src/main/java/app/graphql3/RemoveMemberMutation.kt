/*
 * Describes the removeMember mutation: given a chat id and a user id, it calls removeMember with
 * that user under the chat's admin field and reads back the result's id and member list, each
 * member with name, avatar and work status. serializeVariables writes both ids, adapter turns the
 * reply into ChatQueryData5, and rootField supplies the matching selection tree from
 * ChatAdminSelections. Two mutations with the same ids are equal, as it is a data class.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatDataAdapter4
import app.graphql.selections5.ChatAdminSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveMemberMutation(val chatId: String, val userId: String) : Mutation<ChatQueryData5>{

    public override fun name(): String = "removeMember"

    public override fun id(): String =
        "4bcca174c44e256943f10a9aa065832fe58d613c6dcf0e3149fc424b03c384dd"

    // Operation document sent to the server
    public override fun document(): String =
        "mutation removeMember(\$chatId: ID!, \$userId: ID!) { chat(chatId: \$chatId) { __typename admin { __typename removeMember(userId: \$userId) { __typename id members { __typename ...NamePartsWithAvatarUserFields workStatus } } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }"

    // Writes both ids with the string adapter
    public override fun serializeVariables(writer: JsonWriter,
                          customScalarAdapters: CustomScalarAdapters): Unit {
        // Keys must match $chatId and $userId in the document exactly; both are non-null ID
        // variables, so both are always written.
        writer.name("chatId")
        // One StringAdapter reference serves both ids, since an ID travels as a JSON string.
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("userId")
        stringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    // Adapter that reads the response data
    public override fun adapter(): Adapter<ChatQueryData5> = ChatDataAdapter4.obj(false)

    // Root field of the response
    public override fun rootField(): CompiledField {
        // Unlike the queries, the root sits on the Mutation type; its child selections come from
        // ChatAdminSelections.chatFields.
        return CompiledField.Builder("data", MutationType.type)
            .selections(ChatAdminSelections.chatFields)
            .build()
    }

}

/*
 * Defines the updateChatAvatar mutation for the Apollo runtime. Given a chat id and a file id, it
 * asks that chat to set its picture. It reads the chat's id and image URL back into
 * ChatResponseData through ChatMutationAdapter. Both variables are required, so serializeVariables
 * writes each of them unconditionally.
 */
package app.graphql3

import app.graphql.adapters.ChatMutationAdapter
import app.graphql.selections5.PictureSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

data class UpdateChatAvatarMutation(val chatId: String, val fileId: Int) :
    Mutation<ChatResponseData>{
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(PictureSelections.chatPictureMutation).build()
    override fun adapter(): Adapter<ChatResponseData> = ChatMutationAdapter.obj()
    /**
     * chatId picks the chat object and fileId is passed to its setPicture field. The reply asks
     * only for the chat's id and its image url, each with __typename.
     */
    override fun document(): String =
        "mutation updateChatAvatar(\$chatId: ID!, \$fileId: Int!) { chat(chatId: \$chatId) { __typename setPicture(fileId: \$fileId) { __typename id image { __typename url } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("fileId")
        // fileId is written with the plain Int adapter because the document declares it Int!,
        // while chatId is an ID! sent as a string.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, fileId)
    }

    override fun id(): String = "7b1980d7165b05638f042329eb34bf48d6d433418bd35227d68e15b01cea4072"
    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "updateChatAvatar"
}

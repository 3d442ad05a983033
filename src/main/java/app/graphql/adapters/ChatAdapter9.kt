/*
 * Maps ChatMuteQueryData to and from a JSON object whose single field "chat" is delegated to
 * UnmuteChatAdapter through obj(), which opens and closes the nested object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql3.ChatMuteQueryData
import app.graphql3.ChatUnmuteFields

object ChatAdapter9 : Adapter<ChatMuteQueryData> {
    val RESPONSE_NAMES: List<String> = listOf("chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMuteQueryData)  {
        writer.name(RESPONSE_NAMES[0])
        UnmuteChatAdapter.obj().toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMuteQueryData {
        var chat: ChatUnmuteFields? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = UnmuteChatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // chat is required: if the loop ended without seeing the "chat" key, the variable is still
        // null and !! throws NullPointerException.
        return ChatMuteQueryData(
                chat = chat!!,
        )
    }
}

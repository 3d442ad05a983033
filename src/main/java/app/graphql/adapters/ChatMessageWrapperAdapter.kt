/*
 * Adapts the top-level data of a chat-message query, whose single chat field is read and written
 * through ChatMessageAdapter2 wrapped as an object adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj as notNull
import app.graphql3.ChatMessageQueryData
import app.graphql3.ChatWithMessage2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessageWrapperAdapter : Adapter<ChatMessageQueryData> {
    val RESPONSE_NAMES: List<String> = listOf("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageQueryData {
        var chat: ChatWithMessage2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // notNull is Apollo's obj imported under another name; false means the chat object
                // is read directly from the stream and is not buffered first.
                0 -> chat = ChatMessageAdapter2.notNull(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without chat throws here.
        return ChatMessageQueryData(chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageQueryData) {
        writer.name("chat")
        (ChatMessageAdapter2.notNull(false)).toJson(writer, customScalarAdapters, value.chat)
    }

}

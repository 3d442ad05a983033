/*
 * Adapts query data whose single chat field carries the messagesRead state, delegating that object
 * to MessagesReadAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj as notNull
import app.graphql3.Chat3
import app.graphql3.ChatData7
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagesReadWrapperAdapter : Adapter<ChatData7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData7 {
        var chat: Chat3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj, imported as notNull, reads the chat as a whole JSON object; false means no
                // buffering, which MessagesReadAdapter does not need since it never rewinds.
                0 -> chat = MessagesReadAdapter.notNull(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if chat was absent.
        return ChatData7(chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData7) {
        writer.name("chat")
        (MessagesReadAdapter.notNull(false)).toJson(writer, customScalarAdapters, value.chat)
    }

    val RESPONSE_NAMES: List<String> = listOf("chat")
}

/*
 * Wraps a single required "chat" object. fromJson delegates the inner object to UnarchiveAdapter
 * and casts the result to Chat, and toJson writes it back through the same adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.Chat
import app.graphql3.ChatData

object ChatDataAdapter3 : JsonAdapter<ChatData> {
    val RESPONSE_NAMES = of("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData {
        var _chat: Chat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast throws ClassCastException if UnarchiveAdapter returns anything other
                // than a Chat.
                0 -> _chat = adapterOf(UnarchiveAdapter, false).fromJson(reader, customScalarAdapters) as Chat
                else -> break
            }
        }
        // A response without "chat" fails here with NullPointerException.
        return ChatData(
                chat = _chat!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData) {
        writer.name("chat")
        adapterOf(UnarchiveAdapter, false).toJson(writer, customScalarAdapters, value.chat)

    }
}

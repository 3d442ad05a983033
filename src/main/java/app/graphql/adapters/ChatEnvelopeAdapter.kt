/*
 * Reads and writes an object whose single chat field is delegated to MessagesDeliveredDataAdapter.
 * The obj(false) wrapper handles the braces, so the inner adapter sees only the fields inside
 * chat.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatMessagesData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class ChatEnvelopeAdapter : Adapter<ChatMessagesData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesData {
        var _chat: app.graphql3.ChatMessagesDelivered? = null
        // Stops when selectName returns -1 at the end of the object, and names not in
        // RESPONSE_NAMES are skipped by the reader.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _chat = MessagesDeliveredDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // chat is required, so a response without it throws NullPointerException here.
        return ChatMessagesData(chat = _chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessagesData) {
        writer.name("chat")
        MessagesDeliveredDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }

    companion object {
        val instance = ChatEnvelopeAdapter()

        val RESPONSE_NAMES = listOf("chat")
    }
}

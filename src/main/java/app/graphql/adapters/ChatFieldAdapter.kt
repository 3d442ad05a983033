/*
 * Maps an object with one required chat field and hands that field to the shared
 * SendMessageAdapter instance. The obj(false) wrapper opens and closes the nested object in both
 * directions, and fromJson builds a ChatResponse from the result.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatResponse
import app.graphql3.ChatSendMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class ChatFieldAdapter : Adapter<ChatResponse> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatResponse {
        var _chat: ChatSendMessage? = null
        // Keeps reading until the object ends; if chat appears twice, the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _chat = SendMessageAdapter.instance.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If chat never arrives, the !! throws NullPointerException instead of building a partial
        // ChatResponse.
        return ChatResponse(chat = _chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatResponse) {
        writer.name("chat")
        SendMessageAdapter.instance.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }

    companion object {
        val instance = ChatFieldAdapter()

        val RESPONSE_NAMES = listOf("chat")
    }
}

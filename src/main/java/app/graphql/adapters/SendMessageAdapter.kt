/*
 * Converts an object of __typename and a required sendMessage field into ChatSendMessage.
 * sendMessage goes through UserFragmentAdapter wrapped by obj(true), which buffers the nested
 * object so that a rewind inside it can work. Both directions use the same wrapping.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatSendMessage
import app.graphql3.SendMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class SendMessageAdapter : Adapter<ChatSendMessage> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSendMessage {
        var __typename: String? = null
        var sendMessage: SendMessage? = null
        // Fields may come in any order, and the loop ends when selectName returns -1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The obj(true) buffering also handles the nested object's begin and end.
                1 -> sendMessage = UserFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename or sendMessage throws NullPointerException.
        return ChatSendMessage(
            __typename = __typename!!,
            sendMessage = sendMessage!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSendMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("sendMessage")
        // Writes the nested object through the same buffered wrapper used for reading.
        UserFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.sendMessage)
    }

    companion object {
        val instance = SendMessageAdapter()

        val RESPONSE_NAMES = listOf("__typename", "sendMessage")
    }
}

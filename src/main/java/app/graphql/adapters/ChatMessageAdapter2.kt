/*
 * Converts a chat that carries one message between JSON and ChatWithMessage2, reading the message
 * through ReadByAdapter. fromJson collects fields by their index in RESPONSE_NAMES, and toJson
 * writes them back in that same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.notNull
import app.graphql3.ChatWithMessage2
import app.graphql3.MessageReadBy
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessageAdapter2 : Adapter<ChatWithMessage2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessage2 {
        var __typename: String? = null
        var message: MessageReadBy? = null
        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so each branch number must
            // match that list; any other value ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = ReadByAdapter.notNull(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: an absent one leaves its variable null and the !! throws.
        return ChatWithMessage2(__typename!!, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessage2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("message")
        (ReadByAdapter.notNull(false)).toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")
}

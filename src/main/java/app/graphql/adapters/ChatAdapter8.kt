/*
 * Reads and writes ChatData3, a response object with a single chat key. The chat object's contents
 * are handled by MessageTemplatesAdapter2, wrapped in obj() so that it also gets the object's
 * opening and closing braces.
 */
package app.graphql.adapters

import app.graphql3.ChatData3
import app.graphql3.ChatMessageTemplates
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChatAdapter8 : Adapter<ChatData3> {
    val RESPONSE_NAMES = listOf("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData3 {
        var chat: ChatMessageTemplates? = null
        // Only the chat key is recognised. The loop ends on the first selectName result other than
        // 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = MessageTemplatesAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the response has no chat key, chat stays null and !! throws.
        return ChatData3(
            chat = chat!!
        )
    }

    /**
     * Writes just the one pair, so the enclosing object must already be open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData3) {
        writer.name("chat")
        MessageTemplatesAdapter2.obj().toJson(writer, customScalarAdapters, value.chat)
    }
}

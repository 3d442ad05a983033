/*
 * Converts ChatData4, whose only field is chat, to and from response JSON, and hands the chat
 * object to MessageTemplatesAdapter3 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatData4
import app.graphql3.ChatMessageTemplates2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object ChatQueryAdapter2 : Adapter<ChatData4> {
    val RESPONSE_NAMES = listOf("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData4 {
        var chat: ChatMessageTemplates2? = null

        // selectName skips fields not in RESPONSE_NAMES and returns -1 once the object has no
        // more, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = Adapters.obj(MessageTemplatesAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing chat field leaves chat null, and the !! throws NullPointerException.
        return ChatData4(
            chat = chat!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData4) {
        writer.name("chat")
        Adapters.obj(MessageTemplatesAdapter3, false).toJson(writer, customScalarAdapters, value.chat)
    }
}

package app.graphql.adapters

import app.graphql3.ChatArchive
import app.graphql3.ChatData6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data with one required "chat" object, handled by ArchiveAdapter.
 */
object ChatDataAdapter: Adapter<ChatData6> {

    val RESPONSE_NAMES = listOf("chat")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatData6
    ) {

        writer.name("chat")
        // obj(false) writes the nested object's braces without buffering.
        ArchiveAdapter.obj(
            false
        ).toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatData6 {
        var chat: ChatArchive? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading stops at the first name other than "chat".
                0 -> chat = ArchiveAdapter.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "chat" field throws here.
        return ChatData6(
            chat = chat!!
        )
    }
}

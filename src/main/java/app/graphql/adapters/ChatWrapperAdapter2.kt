/*
 * Maps a response holding a single chat object to ChatSnapshot, and passes that object to
 * MessageResultAdapter for both parsing and writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatSnapshot
import app.graphql3.ChatWithMessage3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatWrapperAdapter2 : Adapter<ChatSnapshot> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "chat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSnapshot {
        var chat: ChatWithMessage3? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // A repeated chat key would overwrite the earlier value, so only the last one is kept.
            chat = MessageResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // The chat field is required, because the !! throws when it never appeared.
        return ChatSnapshot(chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSnapshot) {
        writer.name("chat")
        MessageResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }
}

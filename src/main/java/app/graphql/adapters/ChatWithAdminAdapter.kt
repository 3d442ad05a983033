package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.ChatRecord
import app.graphql3.ChatWithAdminDetails
import app.graphql.runtime.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

/**
 * ChatRecord wraps one required "chat" object decoded by AdminAdapter.
 */
object ChatWithAdminAdapter : JsonAdapter<ChatRecord> {
    private val RESPONSE_FIELDS = listOf("chat")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatRecord {
        var chat : ChatWithAdminDetails?= null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The loop exits on any result other than 0.
                0 -> chat = Adapters.wrap(AdminAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException if "chat" was absent.
        return ChatRecord(
            chat = chat!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatRecord) {
        writer.name("chat")
        Adapters.wrap(AdminAdapter, false).write(writer, customScalarAdapters, value.chat)
    }
}

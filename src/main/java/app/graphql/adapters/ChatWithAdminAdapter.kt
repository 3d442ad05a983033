package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql3.ChatRecord
import app.graphql3.ChatWithAdminDetails

/**
 * ChatRecord wraps one required "chat" object decoded by AdminAdapter.
 */
object ChatWithAdminAdapter : JsonAdapter<ChatRecord> {
    private val RESPONSE_FIELDS = listOf("chat")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatRecord {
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

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatRecord) {
        writer.name("chat")
        Adapters.wrap(AdminAdapter, false).write(writer, customScalarAdapters, value.chat)
    }
}

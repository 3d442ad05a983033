/*
 * Turns a JSON object with a single chat field into ChatRecord and back, passing the nested object
 * to AdminAdapter wrapped with the flag false, which in turn reads its __typename and admin.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatRecord
import app.graphql3.ChatWithAdminDetails
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatWithAdminAdapter : Adapter<ChatRecord> {
    /**
     * Only one field is listed, so selectName yields 0 for chat and any other result ends the
     * loop.
     */
    private val RESPONSE_FIELDS = listOf("chat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRecord {
        var chat : ChatWithAdminDetails?= null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> chat = Adapters.wrap(AdminAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // chat is required, and !! throws NullPointerException when it was not seen.
        return ChatRecord(
            chat = chat!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatRecord) {
        writer.name("chat")
        Adapters.wrap(AdminAdapter, false).write(writer, customScalarAdapters, value.chat)
    }
}

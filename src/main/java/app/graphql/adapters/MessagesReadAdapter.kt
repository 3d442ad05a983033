/*
 * Maps a chat's __typename and messagesRead flag to and from Chat3. Keys may arrive in any order
 * when reading; toJson writes __typename first and then messagesRead.
 */
package app.graphql.adapters

import app.graphql3.Chat3
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagesReadAdapter : Adapter<Chat3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "messagesRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat3 {
        var __typename: String? = null
        var messagesRead: Boolean? = null
        while (true) {
            // Indices 0 and 1 follow RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messagesRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are required: a missing messagesRead throws here rather than defaulting to
        // false.
        return Chat3(__typename!!, messagesRead!!)
    }

    /**
     * Only field names and values are written; the surrounding object belongs to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("messagesRead")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.messagesRead)
    }
}

/*
 * Maps RemoveMemberData to and from a JSON object with a single chat key, whose value
 * MessageAdapter5 reads and writes through obj(false).
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatWithMessage4
import app.graphql3.RemoveMemberData

object ChatAdapter10 : Adapter<RemoveMemberData> {
    val RESPONSE_NAMES = listOf("chat")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveMemberData
    ) {
        writer.name("chat")
        MessageAdapter5.obj(false)
            .toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveMemberData {
        var chat: ChatWithMessage4? = null

        while (true) {
            // Index 0 is chat; any other result from selectName ends the loop, which leaves chat
            // null if the key never matched.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat =
                    MessageAdapter5.obj(false)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing chat makes !! throw NullPointerException.
        return RemoveMemberData(chat!!)
    }
}

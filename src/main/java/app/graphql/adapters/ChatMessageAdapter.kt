/*
 * Converts Chat4, a __typename and a message object, between JSON and Kotlin. DeliveredToAdapter,
 * wrapped with the flag false, reads and writes the message, and fromJson stops collecting as soon
 * as selectName yields an index outside the two listed fields.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Chat4
import app.graphql3.MessageDeliveredTo
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatMessageAdapter : Adapter<Chat4> {
    /**
     * Positions 0 and 1 in this list are the cases matched in fromJson.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat4 {
        var typename : String? = null
        var message : MessageDeliveredTo? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> message = Adapters.wrap(DeliveredToAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // message is typed MessageDeliveredTo and must be present; otherwise !! throws
        // NullPointerException.
        return Chat4(
            __typename = typename!!,
            message = message!!
        )
    }

    /**
     * No beginObject or endObject here; only the two name and value pairs are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chat4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        Adapters.wrap(DeliveredToAdapter, false).write(writer, customScalarAdapters, value.message)
    }
}

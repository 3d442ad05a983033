/*
 * Decodes and encodes a Message2 chat message with __typename, id, uniqueId, message, type and
 * sender fields. fromJson fills locals by selectName index and parses the type enum from its raw
 * string. It passes the sender object to ProfileWrapperAdapter, which rewinds its reader to read a
 * fragment. toJson writes the same fields in list order. Only the message text may be absent or
 * null; every other field is asserted non-null when the model is built.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Message2
import app.graphql3.Sender
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MessageAdapter3 : Adapter<Message2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "uniqueId", "message", "type",
                                "sender")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message2 {
        var __typename: String? = null
        var id: Int? = null
        var uniqueId: String? = null
        var message: String? = null
        var type: MessageType? = null
        var sender: Sender? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.IntAdapter.read(reader, customScalarAdapters)
                2 -> uniqueId = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // The message body goes through the nullable string adapter, so a message with
                // "message": null still decodes.
                3 -> message = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                4 -> {
                    // The !! rejects a null from nextString before the string reaches
                    // MessageType.safeValueOf.
                    val rawValue = reader.nextString()!!
                    type = MessageType.safeValueOf(rawValue)
                }
                // sender is not wrapped in nullable, unlike the optional nested objects elsewhere,
                // and sender!! below requires it to be present.
                5 -> sender = Adapters.typed(ProfileWrapperAdapter, true).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: a payload without sender throws at sender!!, while a payload without message
        // yields message = null.
        return Message2(
            __typename = __typename!!,
            id = id!!,
            uniqueId = uniqueId!!,
            message = message,
            type = type!!,
            sender = sender!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Message2) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("uniqueId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.uniqueId)
        writer.name("message")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.message)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("sender")
        // Passes the same true flag to Adapters.typed as fromJson, so both directions use one
        // adapter setup for sender.
        Adapters.typed(ProfileWrapperAdapter, true).write(writer, customScalarAdapters, value.sender)
    }
}

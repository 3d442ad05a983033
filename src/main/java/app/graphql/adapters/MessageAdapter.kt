/*
 * Converts a Message4 to and from JSON with __typename, an integer id stored in the model as
 * messageId, uniqueId, optional message text, a type enum carried as its raw string, and a sender
 * object. The sender goes to TypenameNestedAdapter wrapped with obj(true), because that adapter
 * rewinds the reader to read a fragment from the same object. Writing follows RESPONSE_NAMES
 * order, and the "uniqueId" key comes from the HashCombiner call.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Message4
import app.graphql3.Sender2
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.HashCombiner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MessageAdapter : Adapter<Message4> {
    val RESPONSE_NAMES = listOf("__typename", "id", "uniqueId", "message", "type", "sender")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        // Writes the id, then the name of the following field
        HashCombiner.writeThenName(value.messageId, IntAdapter, writer, customScalarAdapters, "uniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
        writer.name("message")
        // message is nullable and is written as JSON null when absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("sender")
        TypenameNestedAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message4 {
        var typename: String? = null
        var id: Int? = null
        var uniqueId: String? = null
        var message: String? = null
        var type: MessageType? = null
        var sender: Sender2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // A JSON null type throws here through the !!.
                    val rawValue = reader.nextString()!!
                    // A raw string that no constant carries maps to UNKNOWN__ instead of failing.
                    type = MessageType.values().firstOrNull { it.rawValue == rawValue } ?: MessageType.UNKNOWN__
                }
                5 -> {
                    // Buffering lets the rewind inside TypenameNestedAdapter go back over the
                    // sender's fields after they have been consumed.
                    sender = TypenameNestedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> return Message4(typename = typename!!, messageId = id!!, uniqueId = uniqueId!!, message = message, type = type!!, sender = sender!!)
            }
        }
    }
}

/*
 * Reads a message object's type name and its readBy list, passing each entry, buffered, to
 * ReplyAdapter, and requires both fields. Writing puts __typename and readBy back in that order,
 * with each entry in a nested object.
 */
package app.graphql.adapters

import app.graphql.fragment.ReadBy
import app.graphql.fragment.ReplyAdapter
import app.graphql3.MessageReadBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The message of fetchReadReceiptForMessage: __typename and its readBy list, each entry a
 * ReadReceiptFields fragment read by ReplyAdapter.
 */
object ReadByAdapter : Adapter<MessageReadBy> {
    val RESPONSE_NAMES = listOf("__typename", "readBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageReadBy {
        var typename: String? = null
        var readBy: List<ReadBy>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) holds each whole entry before ReplyAdapter reads it, and list() reads
                // the JSON array element by element.
                1 -> readBy = ReplyAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename or readBy throws at the !!. An empty readBy array passes and gives an
        // empty list.
        return MessageReadBy(typename!!, ArrayList(readBy!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageReadBy) {
        writer.name("__typename")
        // The typeName property fills the __typename key, matching the key that fromJson reads
        // into typename.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("readBy")
        @Suppress("UNCHECKED_CAST")
        ReplyAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.readBy as List<ReadBy>)
    }
}

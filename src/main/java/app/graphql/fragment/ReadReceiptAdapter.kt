/*
 * Converts a read receipt object to ReadReceiptFields and back. The object carries its typename, a
 * user, a message id and a timestamp kept as a plain string. The user object goes through
 * UserFieldsAdapter2, which itself rewinds inside that object to parse name parts.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

abstract class ReadReceiptAdapter {
  companion object {
    private val fieldNames = listOf(
      "__typename",
      "user",
      "messageId",
      "timestamp",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadReceiptFields {
      var typeName: String? = null
      var user: User? = null
      var messageId: Int? = null
      var timestamp: String? = null
      // Names may come in any order, and any index outside 0 to 3 ends the loop.
      loop@while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The obj wrapper for the user is built with true, and UserFieldsAdapter2's fromJson
          // rewinds the reader inside the user object.
          1 -> user = Adapters.obj(UserFieldsAdapter2, true).fromJson(reader, customScalarAdapters)
          2 -> messageId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> timestamp = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All four fields are required. Any missing one throws a NullPointerException at its !!.
      return ReadReceiptFields(
        __typename = typeName!!,
        user = user!!,
        messageId = messageId!!,
        timestamp = timestamp!!
      )
    }

    /**
     * Writes __typename, user, messageId and timestamp in that order, inside an object the caller
     * has opened.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReadReceiptFields,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user")
      Adapters.obj(UserFieldsAdapter2, true).toJson(writer, customScalarAdapters, value.user)

      writer.name("messageId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.messageId)

      writer.name("timestamp")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}

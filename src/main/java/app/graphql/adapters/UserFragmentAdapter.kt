/*
 * Decodes SendMessage from one object in two passes. The loop keeps "__typename", then, after
 * rewinding, MessageFieldsAdapter reads the same object again through the imported read function.
 * Writing mirrors this, emitting __typename and then the fragment's fields.
 */
package app.graphql.adapters

import app.graphql.fragment.MessageFields
import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.SendMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write

object UserFragmentAdapter : Adapter<SendMessage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessage {
    var _typeName: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    val _fragment: MessageFields = reader.rewind().let {
      MessageFieldsAdapter.read(reader, customScalarAdapters)
    }

    // _typeName is the only value that can still be null here; the !! throws if "__typename" never
    // came.
    return SendMessage(
      typeName = _typeName!!,
      messageFields = _fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendMessage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // The fragment's fields go into the same object as __typename, not under a key of their own.
    MessageFieldsAdapter.write(writer, customScalarAdapters, value.messageFields)
  }
}

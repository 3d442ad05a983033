/*
 * Produces Respond2 by reading "__typename" in a first pass and then rewinding so
 * MessageFieldsAdapter.read collects the fragment fields from the same object. toJson writes
 * "__typename" and then has MessageFieldsAdapter.write add its pairs to that same object. The
 * reader given must be able to rewind to this object's start.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.Respond2
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ObjectWithTypenameAdapter : JsonAdapter<Respond2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Respond2 {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment reads the same object again from its start
    reader.rewind()
    // This value goes into Respond2 without a !! check, unlike __typename.
    val messageFields = MessageFieldsAdapter.read(reader, customScalarAdapters)

    // A payload without "__typename" leaves it null, and !! throws.
    return Respond2(
      __typename = _typename!!,
       messageFields = messageFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Respond2
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    MessageFieldsAdapter.write(writer, customScalarAdapters, value.messageFields)
  }
}

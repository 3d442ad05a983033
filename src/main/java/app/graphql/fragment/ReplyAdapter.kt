/*
 * Converts a ReadBy value to and from JSON. It reads __typename itself and passes the whole object
 * to ReadReceiptAdapter for the fragment fields. Reading makes two passes over one object, joined
 * by a rewind. Writing emits __typename and then the fragment's fields, and opens no object of its
 * own.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.adapter.Adapters
import app.graphql.adapter.read


object ReplyAdapter : JsonAdapter<ReadBy> {
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReadBy {
    var typename: String? = null
    var readReceiptFields: ReadReceiptFields? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the current object so ReadReceiptAdapter sees every field, not
    // only what follows __typename.
    reader.rewind()
    readReceiptFields = ReadReceiptAdapter.read(reader, customScalarAdapters)

    // If the object had no __typename, typename is still null and !! throws.
    return ReadBy(
        __typename = typename!!,
        readReceiptFields = readReceiptFields
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ReadBy,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's names and values are written after __typename into the same object.
    with(ReadReceiptAdapter) {write(writer,customScalarAdapters,value.readReceiptFields)}
  }
}

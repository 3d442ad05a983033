/*
 * Reads and writes a ReadByData. Only the __typename is read directly, and the read-receipt
 * fragment supplies the rest from the same JSON object. After scanning for __typename, fromJson
 * rewinds so ReadReceiptAdapter.read sees every field from the start. toJson writes the fragment's
 * fields straight after __typename, in the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ObjectWithUserAdapter : Adapter<ReadByData> {
  /**
   * A one-entry list, so any name other than __typename ends the scan.
   */
  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadByData {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // This call needs the rewind above, because the scan has already moved past the fields the
    // fragment needs.
    val readReceiptFields = ReadReceiptAdapter.read(reader, customScalarAdapters)

    return ReadByData(
        __typename = __typename!!,
        readReceiptFields = readReceiptFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadByData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReadReceiptAdapter.write(writer, customScalarAdapters, value.readReceiptFields)
  }
}

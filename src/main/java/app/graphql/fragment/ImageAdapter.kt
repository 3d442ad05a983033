/*
 * Converts ImageData to and from a JSON object holding exactly two required strings, __typename
 * and url.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ImageAdapter : Adapter<ImageData> {
  val RESPONSE_NAMES = listOf("__typename", "url")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData {
    var __typename: String? = null
    var url: String? = null

    // Reading stops at the first name selectName does not map to index 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename or url throws a NullPointerException here, so neither can be absent.
    return ImageData(
        __typename = __typename!!,
        url = url!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/*
 * Reads and writes the Avatar5 model, an object with two required strings, __typename and url.
 * fromJson collects fields by their index in RESPONSE_NAMES, and toJson emits them in the same
 * order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Avatar as Avatar5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object LinkAdapter : Adapter<Avatar5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar5 {
    var typeName: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either field missing or null throws here, so no Avatar5 is built with a null url.
    typeName!!
    url!!

    return Avatar5(
      __typename = typeName,
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Avatar5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  /**
   * The index positions in this list drive the when branches in fromJson.
   */
  val RESPONSE_NAMES =
    listOf("__typename", "url")
}

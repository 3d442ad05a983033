/*
 * Reads and writes Avatar3, with a required __typename and a required url, in the same JSON shape
 * that LinkAdapter uses for Avatar5. The model property is typename, and it is mapped to the
 * "__typename" key in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Avatar3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object UrlAdapter4 : Adapter<Avatar3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar3 {
    var typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields must be present and non-null, or this throws before Avatar3 is built.
    typename!!
    url!!

    return Avatar3(
      typename = typename,
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Avatar3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  /**
   * The when branches 0 and 1 in fromJson depend on this order.
   */
  val RESPONSE_NAMES =
    listOf("__typename", "url")
}

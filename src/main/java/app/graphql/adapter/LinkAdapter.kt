package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.Avatar as Avatar5
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts Avatar5 to and from a response object. Branch 0 is __typename and 1 is url, matching
 * RESPONSE_NAMES.
 */
internal object LinkAdapter : a_2<Avatar5> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): Avatar5 {
    var typeName: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. Either one left null throws before Avatar5 is built.
    typeName!!
    url!!

    return Avatar5(
      __typename = typeName,
      url = url
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: Avatar5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "url")
}

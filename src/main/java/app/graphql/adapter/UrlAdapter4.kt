package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.Avatar3
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts Avatar3 to and from a response object. Branch numbers follow the order of
 * RESPONSE_NAMES.
 */
internal object UrlAdapter4 : a_2<Avatar3> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): Avatar3 {
    var typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. Either one left null throws NullPointerException.
    typename!!
    url!!

    return Avatar3(
      typename = typename,
      url = url
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: Avatar3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "url")
}

/*
 * Reads and writes ProfilePicture2 as a flat JSON object of two required strings, "__typename" and
 * "url", using StringAdapter for both, while the caller opens and closes the object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ProfilePicture2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UrlAdapter3 : Adapter<ProfilePicture2> {
  /**
   * Indices here match the when branches below, with 0 for __typename and 1 for url.
   */
  val RESPONSE_NAMES = listOf("__typename", "url")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePicture2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePicture2 {
    var __typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields may arrive in either order, a repeated field keeps its last value, and a missing one
    // throws at its !!.
    return ProfilePicture2(
        __typename = __typename!!,
        url = url!!
    )
  }
}

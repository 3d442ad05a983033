package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ProfilePicture2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UrlAdapter3 : a_2<ProfilePicture2> {
  /**
   * Keep these strings and their order matched to the branches in s and to the names A writes.
   */
  val RESPONSE_NAMES = listOf("__typename", "url")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ProfilePicture2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ProfilePicture2 {
    var __typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both __typename and url must be present; a missing one throws NullPointerException at its
    // !!.
    return ProfilePicture2(
        __typename = __typename!!,
        url = url!!
    )
  }
}

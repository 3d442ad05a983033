package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.NotificationReceived
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object NodeIdAdapter : a_2<NotificationReceived> {
  /**
   * Keep this order in step with the numbered branches in s: position 0 is __typename, 1 is id.
   */
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: NotificationReceived) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): NotificationReceived {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename or id throws NullPointerException here rather than producing a partial
    // object.
    return NotificationReceived(
        __typename = __typename!!,
        id = id!!
    )
  }
}

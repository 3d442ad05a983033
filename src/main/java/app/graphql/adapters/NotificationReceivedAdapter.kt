package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.NotificationReceived
import app.graphql3.NotificationSelf
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object NotificationReceivedAdapter : a_2<NotificationSelf> {
  val RESPONSE_NAMES = listOf("__typename", "notificationReceived")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: NotificationSelf) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("notificationReceived")
    // NodeIdAdapter with false must match the read in s; it handles the nested __typename and id.
    NodeIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.notificationReceived)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): NotificationSelf {
    var __typename: String? = null
    var notificationReceived: NotificationReceived? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> notificationReceived = NodeIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The outer __typename and notificationReceived are both required; if either is missing, its
    // !! throws NullPointerException.
    return NotificationSelf(
        __typename = __typename!!,
        notificationReceived = notificationReceived!!
    )
  }
}

/*
 * Converts NotificationSelf to and from a JSON object carrying "__typename" and a nested
 * "notificationReceived" object. The nested value goes through NodeIdAdapter wrapped by
 * obj(false), so the reader and writer enter and leave that inner object around NodeIdAdapter's
 * flat two-field handling. Output puts __typename first, then notificationReceived.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.NotificationReceived
import app.graphql3.NotificationSelf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NotificationReceivedAdapter : Adapter<NotificationSelf> {
  val RESPONSE_NAMES = listOf("__typename", "notificationReceived")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSelf) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("notificationReceived")
    NodeIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.notificationReceived)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSelf {
    var __typename: String? = null
    var notificationReceived: NotificationReceived? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unbuffered wrapping is enough here because NodeIdAdapter only reads forward and never
        // rewinds.
        1 -> notificationReceived = NodeIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename or notificationReceived throws at its !!.
    return NotificationSelf(
        __typename = __typename!!,
        notificationReceived = notificationReceived!!
    )
  }
}

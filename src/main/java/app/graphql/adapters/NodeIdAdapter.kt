/*
 * Reads and writes NotificationReceived as a flat JSON object of two required strings,
 * "__typename" and "id", both through StringAdapter. No braces are written here;
 * NotificationReceivedAdapter wraps this adapter in obj(false), which supplies them.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.NotificationReceived
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NodeIdAdapter : Adapter<NotificationReceived> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationReceived) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationReceived {
    var __typename: String? = null
    var id: String? = null
    // Each pass matches the next field name to its index in RESPONSE_NAMES, and any other result
    // ends the loop, so the two fields may arrive in either order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field missing makes its !! throw.
    return NotificationReceived(
        __typename = __typename!!,
        id = id!!
    )
  }
}

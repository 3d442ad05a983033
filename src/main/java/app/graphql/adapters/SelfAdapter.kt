/*
 * Handles SelfContainerData, whose single self key holds a SelfResendInvite that
 * ResendInviteAdapter handles as a nested object under obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfContainerData
import app.graphql3.SelfResendInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfAdapter : Adapter<SelfContainerData> {
  val RESPONSE_NAMES = listOf(
    "self"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfContainerData) {
    writer.name("self")
    // The self value is written inside its own braces, giving the shape {"self": {...}}.
    ResendInviteAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfContainerData {
    var self: SelfResendInvite? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = ResendInviteAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a self key the !! throws rather than returning an empty container.
    return SelfContainerData(
      self = self!!
    )
  }
}

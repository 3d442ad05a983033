package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfContainerData
import app.graphql3.SelfResendInvite
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object SelfAdapter : a_2<SelfContainerData> {
  /**
   * Only index 0 has an arm. Any other result leaves the loop.
   */
  val RESPONSE_NAMES = listOf(
    "self"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfContainerData) {
    writer.name("self")
    // Writing and reading both wrap ResendInviteAdapter with false.
    ResendInviteAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfContainerData {
    var self: SelfResendInvite? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = ResendInviteAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If self was never read, !! throws.
    return SelfContainerData(
      self = self!!
    )
  }
}

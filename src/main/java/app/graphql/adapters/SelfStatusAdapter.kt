package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfData9
import app.graphql3.SelfSetStatus
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object SelfStatusAdapter : a_2<SelfData9> {
  /**
   * With a single name, any result other than 0 leaves the loop.
   */
  val RESPONSE_NAMES = listOf(
    "self"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfData9) {
    writer.name("self")
    // The write and the read in s both wrap SetStatusAdapter with false.
    SetStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfData9 {
    var self: SelfSetStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = SetStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing self field makes !! throw.
    return SelfData9(
      self = self!!
    )
  }
}

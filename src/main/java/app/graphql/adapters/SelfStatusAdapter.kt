/*
 * Handles SelfData9, whose single self key holds a SelfSetStatus object handed to
 * SetStatusAdapter, forming the outer layer around that adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfData9
import app.graphql3.SelfSetStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfStatusAdapter : Adapter<SelfData9> {
  val RESPONSE_NAMES = listOf(
    "self"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData9) {
    writer.name("self")
    SetStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData9 {
    var self: SelfSetStatus? = null
    while (true) {
      // selectName returns 0 only for self; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = SetStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If self was never read, the !! throws a NullPointerException.
    return SelfData9(
      self = self!!
    )
  }
}

/*
 * Converts SelfData3 to and from JSON through its single self field, which TaskDataAdapter reads
 * and writes inside an unbuffered obj wrapper.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Self2
import app.graphql3.SelfData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SelfQueryAdapter2 : Adapter<SelfData3> {
  val RESPONSE_NAMES = listOf("self")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData3 {
    var self: Self2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0, for self, is the only match; any other selectName result ends the loop.
        0 -> self = TaskDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // self is required; without it !! throws.
    return SelfData3(
      self = self!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfData3) {
    writer.name("self")
    TaskDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)

  }
}

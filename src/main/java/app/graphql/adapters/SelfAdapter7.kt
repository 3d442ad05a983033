/*
 * Maps a JSON object with one required "self" field to SelfQueryData2 and back, passing the nested
 * object to CreateTaskDataAdapter wrapped in obj(false), which opens and closes that inner object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.SelfFields
import app.graphql3.SelfQueryData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfAdapter7 : Adapter<SelfQueryData2> {
  val RESPONSE_NAMES = listOf("self")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfQueryData2) {
    writer.name("self")
    CreateTaskDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQueryData2 {
    var self: SelfFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = CreateTaskDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "self" leaves it null, and the !! throws instead of returning
    // SelfQueryData2.
    return SelfQueryData2(
        self = self!!
    )
  }
}

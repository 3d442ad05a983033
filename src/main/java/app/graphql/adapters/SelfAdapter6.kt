/*
 * Converts SelfData7, whose one required field self is read and written by UpdateProfileAdapter.
 * That adapter is wrapped with obj(false), so the nested object is read straight from the stream
 * without being buffered first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfData7
import app.graphql3.Self as Self4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfAdapter6 : Adapter<SelfData7> {
  val RESPONSE_NAMES = listOf("self")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData7) {
    writer.name("self")
    UpdateProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData7 {
    var self: app.graphql3.Self4? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = UpdateProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response had no self field, the loop never takes branch 0 and the !! throws, because
    // SelfData7 requires the field.
    return SelfData7(
        self = self!!
    )
  }
}

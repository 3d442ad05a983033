/*
 * Converts CancelInviteData to and from JSON. Its one field, self, is a Self3 handled by
 * CancelInviteAdapter through obj(false), which supplies the braces of the nested object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.CancelInviteData
import app.graphql3.Self3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SelfWrapperAdapter3 : Adapter<CancelInviteData> {
  val RESPONSE_NAMES = listOf("self")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInviteData {
    var self: Self3? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = CancelInviteAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing self makes !! throw a NullPointerException when CancelInviteData is built.
    return CancelInviteData(
      self = self!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelInviteData) {
    writer.name("self")
    CancelInviteAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)

  }
}

/*
 * Turns the object holding a "me" field into MeData and back, delegating the nested user object to
 * UserAdapter2 wrapped by obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Me2
import app.graphql3.MeData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MeFieldAdapter : Adapter<MeData> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData {
    var _me: Me2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) handles the beginning and end of the nested object around UserAdapter2's
        // reading and does not buffer it first.
        0 -> _me = UserAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if "me" was missing.
    return MeData(
      me = _me!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeData
  ) {
    writer.name("me")
    UserAdapter2.obj(false).toJson(writer, customScalarAdapters, value.me)
  }
}

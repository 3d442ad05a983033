/*
 * Handles ProfileData2, whose only key profile holds a Profile2 object parsed by
 * TypenamedValueAdapter, imported here as ValueAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Profile2
import app.graphql3.ProfileData2
import app.graphql.adapters.TypenamedValueAdapter as ValueAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProfileAdapter2 : Adapter<ProfileData2> {
  val RESPONSE_NAMES = listOf(
    "profile"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData2) {
    writer.name("profile")
    ValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.profile)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData2 {
    var profile: Profile2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole profile object before ValueAdapter reads it, unlike the
        // streaming obj(false) used for the chat, locating, self and tasks keys.
        0 -> profile = ValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing profile key leaves profile null and the !! throws.
    return ProfileData2(
      profile = profile!!
    )
  }
}

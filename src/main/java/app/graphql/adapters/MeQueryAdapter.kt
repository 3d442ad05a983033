/*
 * Reads and writes the query's top-level data. Its one field, me, is passed unbuffered to
 * MeOrganizationsAdapter and is required in the result.
 */
package app.graphql.adapters

import app.graphql3.MeOrganizations
import app.graphql3.MeResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The data of MyOrganizations: the required "me" object, which MeOrganizationsAdapter reads.
 */
object MeQueryAdapter : Adapter<MeResponse> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeResponse {
    var me: MeOrganizations? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is enough because MeOrganizationsAdapter reads each field once and never
        // rewinds.
        0 -> me = MeOrganizationsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws when the response has no me field.
    return MeResponse(me = me!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeResponse) {
    writer.name("me")
    MeOrganizationsAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
  }
}

/*
 * Decodes the FetchActiveEscalationsData root, whose only field, me, is a Me3 that
 * EulaStatusAdapter reads and writes. fromJson requires me to be present, and toJson writes it
 * under the same name.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.FetchActiveEscalationsData
import app.graphql3.Me3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeQueryAdapter2 : Adapter<FetchActiveEscalationsData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchActiveEscalationsData {
    var me: Me3? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = EulaStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without me leaves the variable null, so `!!` throws NullPointerException.
    return FetchActiveEscalationsData(me!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchActiveEscalationsData) {
    writer.name("me")
    EulaStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
  }

  val RESPONSE_NAMES = listOf("me")
}

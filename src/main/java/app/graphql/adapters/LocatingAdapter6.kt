/*
 * Maps the object holding a "locating" field to LocatingData10 and back, passing the nested object
 * to SitesAdapter2 each way.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData10
import app.graphql3.LocatingSites2
import app.graphql.adapter.Adapters

object LocatingAdapter6 : JsonAdapter<LocatingData10> {
  val RESPONSE_NAMES = listOf("locating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData10 {
    var locating: LocatingSites2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated "locating" key would be read twice, with the second result kept.
        0 -> locating = Adapters.obj(SitesAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // locating is required; without it, !! throws instead of a value being returned.
    return LocatingData10(
      locating = locating!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocatingData10
  ) {
    // The enclosing object must already be open on the writer.
    writer.name("locating")
    Adapters.obj(SitesAdapter2, false).toJson(writer, customScalarAdapters, value.locating)
  }
}

/*
 * Converts LocatingData9, whose one field locating holds LocatingSites, to and from JSON. The
 * field is delegated to SitesAdapter through an unbuffered obj wrapper that adds the nested
 * object's braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.LocatingData9
import app.graphql3.LocatingSites
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocatingQueryAdapter : Adapter<LocatingData9> {
  val RESPONSE_NAMES = listOf("locating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData9 {
    var locating: LocatingSites? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object in one pass without buffering it.
        0 -> locating = SitesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response lacking locating fails here through !!.
    return LocatingData9(
      locating = locating!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LocatingData9) {
    writer.name("locating")
    SitesAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)

  }
}

/*
 * Converts LocatingSites2, a __typename plus an optional list of sites, to and from JSON. Each
 * list element is handled by UserAdapter through obj(false). list() turns that into an adapter for
 * a JSON array, and nullable() lets the whole array be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Site2
import app.graphql3.LocatingSites2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * sites is optional (a missing or null sites stays null), per the List<Site2>? type.
 */
object SitesAdapter2 : Adapter<LocatingSites2> {
  /**
   * Index 0 is __typename and index 1 is sites, matching the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename", "sites")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingSites2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("sites")
    UserAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.sites)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingSites2 {
    var typename: String? = null
    var sites: List<Site2>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sites = UserAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is forced with !!. An empty JSON array gives an empty list, which is
    // distinct from a null sites.
    return LocatingSites2(
        __typename = typename!!,
        sites = sites
    )
  }
}

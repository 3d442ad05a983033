/*
 * Maps a site to and from JSON with __typename, a numeric id and a name; Site8 is imported here
 * under the alias Site. SitesAdapter uses this adapter for each element of its sites list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Site8 as Site

object SiteAdapter : Adapter<Site> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // id goes through IntAdapter, so it is written as a JSON number, unlike the string ids in
        // ImageAdapter.
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. For example, an element with id 7 but no name makes !!
        // throw NullPointerException.
        return Site(typename!!, id!!, name!!)
    }
}

/*
 * Maps LocatingSites to JSON with __typename and an optional list of sites. Each element goes
 * through SiteAdapter wrapped by obj(false), list() gathers the elements, and nullable() lets the
 * whole list be absent. The same chain serves both toJson and fromJson.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.LocatingSites
import app.graphql3.Site8 as Site

object SitesAdapter : Adapter<LocatingSites> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "sites",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingSites) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("sites")
        // The order of the wrappers matters: nullable applies to the list and not to its elements,
        // which matches sites being a List<Site>? with non-null Site entries.
        SiteAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.sites)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingSites {
        var typename: String? = null
        var sites: List<Site>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sites = SiteAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // sites is passed without !!, so a missing key yields a null list, while __typename is
        // still required.
        return LocatingSites(typename!!, sites)
    }
}

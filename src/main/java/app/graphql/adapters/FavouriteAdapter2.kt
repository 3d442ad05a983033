/*
 * Converts FavouriteTemplate2, imported here as FavouriteTemplate, between JSON and Kotlin. It
 * holds a __typename string plus a favourite object that IdentifiedObjectAdapter, wrapped with the
 * flag false, reads and writes. fromJson collects both fields in a selectName loop before building
 * the value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Favourite
import app.graphql3.FavouriteTemplate2 as FavouriteTemplate
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object FavouriteAdapter2: Adapter<FavouriteTemplate> {
    /**
     * selectName returns indexes into this list, and 0 and 1 match the branches in fromJson.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "favourite")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteTemplate {
        var typename : String? = null
        var favourite : Favourite? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> favourite = Adapters.wrap(IdentifiedObjectAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are mandatory, and either one missing throws NullPointerException from !!.
        return FavouriteTemplate(
            __typename = typename!!,
            favourite = favourite!!
        )
    }

    /**
     * Writes __typename first, then favourite, matching the order of RESPONSE_FIELDS.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteTemplate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("favourite")
        Adapters.wrap(IdentifiedObjectAdapter, false).write(writer, customScalarAdapters, value.favourite)
    }
}

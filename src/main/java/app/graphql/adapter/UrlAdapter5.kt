/*
 * Converts an AvatarAlternate, made of a __typename and a url string, between JSON and the model.
 * It reads keys by their index in RESPONSE_NAMES and writes them back in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.AvatarAlternate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object UrlAdapter5 : Adapter<AvatarAlternate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarAlternate {
        var typename: String? = null
        var url: String? = null

        while(true) {
            // Keys may arrive in either order. The loop ends at the first index that is neither 0
            // nor 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both strings are required. A missing url, for instance, makes !! throw
        // NullPointerException.
        return AvatarAlternate(typename!!, url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarAlternate) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES = listOf("__typename", "url")
}

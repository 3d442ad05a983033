/*
 * Maps ProfilePicture to and from a flat JSON object with two string fields, __typename and url,
 * with no nested adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.ProfilePicture
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object UrlAdapter : Adapter<ProfilePicture> {
    /**
     * fromJson uses index 0 for __typename and 1 for url; any other selectName result ends its
     * loop.
     */
    val responseNames = listOf("__typename", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePicture) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        // url is written with the plain string adapter, not a nullable one, so the value is
        // expected to be present.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePicture {
        var _typename: String?  = null
        var _url: String?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _url = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required; a missing name leaves its local null and !! throws
        // NullPointerException, so a picture without a url is never built.
        return ProfilePicture(
                __typename = _typename!!,
                url = _url!!
        )
    }
}

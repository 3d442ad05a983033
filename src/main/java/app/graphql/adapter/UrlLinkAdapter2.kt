/*
 * Converts an Avatar2 to and from a JSON object with two required strings, __typename and url.
 * Writing emits both keys in order. Reading accepts them in any order and builds the Avatar2 only
 * after selectName stops matching.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Avatar2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object UrlLinkAdapter2 : Adapter<Avatar2> {
    /**
     * Index 0 is __typename and index 1 is url. These are the values the when in fromJson branches
     * on.
     */
    val RESPONSE_KEYS = ListUtils.of("__typename", "url")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Avatar2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        // url uses the non-null string adapter, so the value written is always a JSON string and
        // never null.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Avatar2 {
        var typename: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either key is missing from the JSON, the !! throws
        // NullPointerException instead of building a partial Avatar2.
        return Avatar2(
            typename!!,
            url!!,
        )
    }
}

/*
 * Reads and writes an Avatar as two required strings, __typename and url. Both go through
 * StringAdapter in each direction, and both are forced non-null after parsing, so unlike the regex
 * adapters this adapter lets neither field be absent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Avatar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [Avatar]
 */
object UrlLinkAdapter : Adapter<Avatar> {
    val RESPONSE_NAMES = listOf("__typename", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar {
        var __typename: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without url or __typename throws at the !! instead of building an Avatar.
        return Avatar(
            __typename = __typename!!,
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Avatar
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

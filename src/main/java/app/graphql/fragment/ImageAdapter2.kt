/*
 * Maps an Image2 to and from a flat JSON object. It reads __typename and url in any order through
 * selectName and writes them as __typename and then url.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ImageAdapter2 : Adapter<Image2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
        var __typename: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                        __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Both fields are required, so an image object that carries only url, for example, throws
        // at __typename!!.
        return Image2(__typename = __typename!!, url = url!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Image2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        // The start and end of the object come from the obj(false) wrapper in
        // ChatFieldsWithoutMessagesAdapter, not from this adapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

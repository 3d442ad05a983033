/*
 * Maps Image2, which is a __typename and a url string, to and from JSON. ImageAdapter uses it for
 * the optional image of a SetPicture.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Image2

object UrlAdapter2 : Adapter<Image2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "url",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Image2 {
        var _typename: String? = null
        var url: String? = null
        // Keys may arrive in any order: index 0 fills _typename, 1 fills url, and any other result
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is required, so an image object lacking it makes !! throw NullPointerException, even
        // though the enclosing image field in SetPicture is optional.
        return Image2(_typename!!, url!!)
    }

}

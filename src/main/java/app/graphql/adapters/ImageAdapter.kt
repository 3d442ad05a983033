/*
 * Maps SetPicture to and from a JSON object with __typename, id and an optional image. toJson
 * writes the three keys in that order, while fromJson accepts them in any order. The image object
 * is delegated to UrlAdapter2, wrapped by obj(false) and then nullable(), with the same chain in
 * both directions.
 */
package app.graphql.adapters

import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Image2
import app.graphql3.SetPicture

object ImageAdapter : Adapter<SetPicture> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "image",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPicture
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("image")
        // value.image has type Image2?, so the chain used here has to accept a null image.
        UrlAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPicture {
        var typename: String? = null
        var id: String? = null
        var image: Image2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = UrlAdapter2.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // image is passed without !! and stays null when its key never appears, while a missing
        // __typename or id throws NullPointerException.
        return SetPicture(typename!!, id!!, image)
    }

}

/*
 * Converts Template3, made of a __typename and a nested unfavourite object, between response JSON
 * and Kotlin. UnfavouriteResultAdapter reads and writes the nested object through Adapters.obj in
 * both directions, and both fields are required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Template3
import app.graphql3.Unfavourite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object UnfavouriteAdapter2 : Adapter<Template3> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "unfavourite",
    )

    /**
     * selectName skips fields not named in RESPONSE_NAMES, so extra response fields do not stop
     * the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Template3 {
        var __typename: String? = null
        var unfavourite: Unfavourite? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unfavourite = Adapters.obj(UnfavouriteResultAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // A missing unfavourite field leaves the local null, and the !! throws
        // NullPointerException.
        return Template3(
            __typename = __typename!!,
            unfavourite = unfavourite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Template3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("unfavourite")
        Adapters.obj(UnfavouriteResultAdapter, false).toJson(writer, customScalarAdapters, value.unfavourite)
    }
}

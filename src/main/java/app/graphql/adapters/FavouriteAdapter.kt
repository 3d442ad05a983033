/*
 * Maps a small object of __typename and a boolean favourite onto Locating6, whose property is
 * named typeName. Both fields are required, and toJson writes them in the same order that
 * RESPONSE_NAMES lists them.
 */
package app.graphql.adapters

import app.graphql3.Locating6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class FavouriteAdapter : Adapter<Locating6> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locating6 {
        var __typename: String? = null
        var favourite: Boolean? = null
        // Accepts the two fields in either order; a name seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter expects a JSON true or false, not a string.
                1 -> favourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename or favourite throws NullPointerException; no default such as false
        // is used.
        return Locating6(
            typeName = __typename!!,
            favourite = favourite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locating6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("favourite")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.favourite)
    }

    companion object {
        val instance = FavouriteAdapter()

        val RESPONSE_NAMES = listOf("__typename", "favourite")
    }
}

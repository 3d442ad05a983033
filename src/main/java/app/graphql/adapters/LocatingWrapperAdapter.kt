/*
 * Reads and writes the data of a locating query, whose single required field, locating, goes to
 * FavouriteAdapter inside an unbuffered object adapter; FavouriteAdapter is a companion instance
 * imported under that name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.LocatingData7
import app.graphql3.Locating6
import app.graphql.adapters.FavouriteAdapter.Companion.instance as FavouriteAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LocatingWrapperAdapter : Adapter<LocatingData7> {
    /**
     * This is the only key, so selectName yields 0 for locating or -1 at the end of the object.
     */
    val RESPONSE_KEYS = listOf("locating")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData7) {
        writer.name("locating")
        // Only the pair's name is written here; obj(false) wraps FavouriteAdapter's fields in a
        // nested object.
        FavouriteAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData7 {
        var locating: Locating6? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> locating = FavouriteAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If locating is missing from the JSON, it is still null and this throws
        // NullPointerException.
        return LocatingData7(
            locating = locating!!
        )
    }
}

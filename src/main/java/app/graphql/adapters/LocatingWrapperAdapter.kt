package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.LocatingData7
import app.graphql3.Locating6
import app.graphql.adapters.FavouriteAdapter.Companion.instance as FavouriteAdapter
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object LocatingWrapperAdapter : a_2<LocatingData7> {
    val RESPONSE_KEYS = listOf("locating")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: LocatingData7) {
        writer.name("locating")
        FavouriteAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): LocatingData7 {
        var locating: Locating6? = null
        while (true) {
            // Only index 0 is handled; any other index ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> locating = FavouriteAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without locating throws NullPointerException at the !!.
        return LocatingData7(
            locating = locating!!
        )
    }
}

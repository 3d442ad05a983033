/*
 * Wraps a single required locating field, which is written and read as a nested object through
 * PageResultAdapter with obj(false). fromJson loops until no matching name remains, then builds
 * LocatingData8; the !! throws if the field never appeared.
 */
package app.graphql.adapters

import app.graphql3.Locating7
import app.graphql3.LocatingData8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LocatingDataAdapter : Adapter<LocatingData8> {

    val RESPONSE_NAMES = listOf("locating")
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LocatingData8
    ) {

        writer.name("locating")
        PageResultAdapter.obj(
                false
        ).toJson(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): LocatingData8 {
        var locating: Locating7? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result of PageResultAdapter is cast to Locating7, the type LocatingData8
                // expects for this field; any other runtime type throws ClassCastException.
                0 -> locating = PageResultAdapter.obj(
                        false
                ).fromJson(reader, customScalarAdapters) as Locating7
                else -> break
            }
        }
        return LocatingData8(
                locating = locating!!
        )
    }
}

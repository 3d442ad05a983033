package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData
import app.graphql3.Locating2
import json.JsonReader
import json.JsonWriter
import api.CustomScalarAdapters
import api.JsonAdapter

/**
 * Wrapper for a single required "locating" object. Unlike most adapters here, it has no
 * "__typename" field.
 */
object LocatingAdapter : JsonAdapter<LocatingData> {
    val responseNames = listOf("locating")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData) {
        writer.name("locating")
        DepartmentQueryAdapter.obj().toJson(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData {
        var _locating: Locating2?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _locating = DepartmentQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "locating" leaves _locating null, and !! throws NullPointerException.
        return LocatingData(
                locating = _locating!!
        )
    }
}

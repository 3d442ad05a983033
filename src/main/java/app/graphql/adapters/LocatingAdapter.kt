/*
 * Wraps a single locating field: toJson writes it under the name locating and fromJson reads it
 * back, with DepartmentQueryAdapter handling the nested Locating2 object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData
import app.graphql3.Locating2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object LocatingAdapter : Adapter<LocatingData> {
    /**
     * This is the only listed name, so a selectName result of 0 stores the value and any other
     * result ends the loop.
     */
    val responseNames = listOf("locating")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData) {
        writer.name("locating")
        Adapters.obj(DepartmentQueryAdapter).write(writer, customScalarAdapters, value.locating)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData {
        var _locating: Locating2?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _locating = Adapters.obj(DepartmentQueryAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // locating is required; if it never appears, _locating stays null and !! throws
        // NullPointerException before LocatingData is built.
        return LocatingData(
                locating = _locating!!
        )
    }
}

/*
 * Maps a response whose only field is locating to LocatingData6, and hands the nested object to
 * DepartmentAdapter3 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData6
import app.graphql3.Locating5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatLocatingAdapter : Adapter<LocatingData6> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf("locating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData6 {
        var locating: Locating5? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // obj(false) wraps DepartmentAdapter3 so that the nested object is opened and closed
            // around it, without buffering it first.
            locating = DepartmentAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        }
        // If locating never appeared, the !! throws, so the field is required.
        return LocatingData6(locating!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData6) {
        writer.name("locating")
        DepartmentAdapter3.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }
}

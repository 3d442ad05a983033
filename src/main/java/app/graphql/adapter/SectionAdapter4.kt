/*
 * Decodes and encodes a Section3 made of string __typename, id and sectionId, an optional label, a
 * string list labelOptions and an Int maxFields. fromJson matches keys by index in RESPONSE_NAMES
 * and stores each in a nullable local. It builds the model once an unhandled index ends the loop.
 * toJson writes the fields back in list order. SectionWithFieldsAdapter2 uses this adapter for
 * each entry of its sections list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.graphql.model.Section3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object SectionAdapter4 : Adapter<Section3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section3 {
        var typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // label is the one nullable field. A JSON null or an absent key both leave it
                // null, and the model still builds.
                3 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each element goes through StringAdapter. An empty JSON array gives an empty
                // list, which still passes the !! check below.
                4 -> labelOptions = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                5 -> maxFields = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field but label must be present. For example, a response without maxFields throws
        // NullPointerException here even when all the rest are set.
        return Section3(typename!!, id!!, sectionId!!, label, labelOptions!!, maxFields!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("sectionId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)

        writer.name("label")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.labelOptions)

        writer.name("maxFields")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxFields)
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields")
}

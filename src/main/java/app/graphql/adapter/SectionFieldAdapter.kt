/*
 * Converts a Section2 to and from a JSON object with six keys: three required strings, an optional
 * label, a list of label options and an integer field limit. toJson writes the keys in a fixed
 * order. fromJson matches them in any order against RESPONSE_KEYS. SectionAdapter3 uses this
 * adapter for each element of its sections array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Section2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object SectionFieldAdapter : Adapter<Section2> {
    /**
     * selectName maps each name to its position here, so "maxFields" gives 5 and reaches the
     * IntAdapter branch in fromJson.
     */
    val RESPONSE_KEYS = ListUtils.of(
        "__typename",
        "id",
        "sectionId",
        "label",
        "labelOptions",
        "maxFields",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Section2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("sectionId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.sectionId)
        writer.name("label")
        // label goes through the nullable string adapter, so a null label is written as JSON null
        // instead of failing.
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        // labelOptions is written as a JSON array of strings. The list itself is required, but it
        // may be empty.
        Adapters.list(Adapters.StringAdapter)
            .write(writer, customScalarAdapters, value.labelOptions)
        writer.name("maxFields")
        // maxFields is written as a JSON number through IntAdapter.
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.maxFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Section2 {
        var typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for label is read as null, and that null is passed straight to the
                // constructor.
                3 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> labelOptions =
                    Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                // IntAdapter reads the numeric value, and the result is stored as the non-null
                // maxFields that the constructor requires.
                5 -> maxFields = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The constructor arguments are positional, so their order must match Section2's parameter
        // list. Every argument except label is checked with !!, so a missing key throws
        // NullPointerException.
        return Section2(
            typename!!,
            id!!,
            sectionId!!,
            label,
            labelOptions!!,
            maxFields!!,
        )
    }
}

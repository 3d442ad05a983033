/*
 * Serializes a CustomField2, a section record that also carries nested sections and fields, to and
 * from JSON. Scalar keys use the string and int adapters. labelOptions is a list of strings,
 * sections is a list handled element by element by SectionFieldAdapter, and fields is a list
 * delegated to SelfProfileFieldAdapter. fromJson fills nullable locals in any key order, then
 * requires everything except label.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.CustomField2
import app.graphql.model.Section2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object SectionAdapter3 : Adapter<CustomField2> {
    /**
     * The first six keys match those of SectionFieldAdapter. sections (index 6) and fields (index
     * 7) are the two lists that only this adapter handles.
     */
    val RESPONSE_KEYS = ListUtils.of(
        "__typename",
        "id",
        "sectionId",
        "label",
        "labelOptions",
        "maxFields",
        "sections",
        "fields",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomField2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("sectionId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.sectionId)
        writer.name("label")
        // label is the only optional field. It is written as JSON null when absent, and it is not
        // checked with !! when the object is built.
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        // The list adapter writes a JSON array with each element as a string. An empty
        // labelOptions is written as an empty array.
        Adapters.list(Adapters.StringAdapter)
            .write(writer, customScalarAdapters, value.labelOptions)
        writer.name("maxFields")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.maxFields)
        writer.name("sections")
        // Each element of value.sections is cast to Section2 before writing, because
        // SectionFieldAdapter only accepts Section2. An element of any other type throws
        // ClassCastException.
        Adapters.list(Adapters.of(SectionFieldAdapter, false))
            .toJson(writer, customScalarAdapters, value.sections.map { it as Section2 })
        writer.name("fields")
        // fields is written as a JSON array, with every element passed to SelfProfileFieldAdapter.
        Adapters.of(
            SelfProfileFieldAdapter,
            false
        ).list().toJson(writer, customScalarAdapters, value.fields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomField2 {
        var typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null
        var sections: List<Section2>? = null
        // fields is held as List<Any>, so its element type comes entirely from what
        // SelfProfileFieldAdapter returns.
        var fields: List<Any>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> labelOptions =
                    Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                5 -> maxFields = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the sections array is read as a Section2 by SectionFieldAdapter,
                // which consumes that element's keys.
                6 -> sections = Adapters.list(Adapters.of(SectionFieldAdapter, false))
                    .fromJson(reader, customScalarAdapters)
                7 -> fields = Adapters.of(
                        SelfProfileFieldAdapter,
                        false
                    ).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except label must have been present. For example, a response without
        // "fields" leaves fields null, and the !! throws.
        return CustomField2(
            typename!!,
            id!!,
            sectionId!!,
            label,
            labelOptions!!,
            maxFields!!,
            sections!!,
            fields!!,
        )
    }
}

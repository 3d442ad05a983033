/*
 * Maps a Section5 to and from a JSON object with six fields, of which only label may be null or
 * absent. fromJson collects each matched field into a nullable local, then builds Section5 and
 * asserts every other field with !!. toJson writes the fields back in FIELD_NAMES order.
 * SectionWithFieldsAdapter uses this adapter for its nested sections list.
 */
package app.graphql.adapter

import app.graphql.model.Section5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object SectionAdapter : Adapter<Section5> {
    /**
     * The index of each name is the branch number used in fromJson, so inserting a name means
     * renumbering every branch after it.
     */
    val FIELD_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section5 {
        var __typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element with StringAdapter, so its entries
                // are read as non-null strings, and an empty array gives an empty list.
                4 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> maxFields = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Arguments are checked in order, so a body missing both id and maxFields fails first at
        // id!! with a NullPointerException.
        return Section5(
            typeName = __typename!!,
            id = id!!,
            sectionId = sectionId!!,
            label = label,
            labelOptions = labelOptions!!,
            maxFields = maxFields!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Section5
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("maxFields")
        // maxFields goes through IntAdapter, so it is written as a JSON number and never as null.
        IntAdapter.toJson(writer, customScalarAdapters, value.maxFields)
    }
}

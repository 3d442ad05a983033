/*
 * Maps a custom-field section object to CustomField4 and back, covering ids, an optional label,
 * label options, a field limit and two nested lists. Scalars go through Apollo's built-in
 * adapters. The nested lists hand each element to SectionAdapter or SelfProfileFieldAdapter
 * wrapped in obj() and list(), so those adapters handle one object at a time. fromJson collects
 * values in nullable locals as keys arrive and then builds the result, while toJson writes keys in
 * a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.model.CustomField4
import app.graphql.model.ProfileField4
import app.graphql.model.Section5 as SectionSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldSectionAdapter : Adapter<CustomField4> {

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomField4 {
        var typeName: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null
        var sections: List<SectionSummary>? = null
        var fields: List<ProfileField4>? = null

        while (true) {
            // RESPONSE_NAMES is declared at the bottom of the object, and its order fixes the
            // indices 0 to 7 used by these branches. Inserting a name in the middle shifts every
            // branch after it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                // label is the only field that may be JSON null or absent; in either case it stays
                // null in the result.
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> maxFields = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> sections = SectionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                7 -> fields = SelfProfileFieldAdapter.obj().list().fromJson(reader, customScalarAdapters) as List<ProfileField4>
                else -> break
            }
        }
        // Every field except label is required. A missing key leaves its local null and the
        // matching !! throws NullPointerException, so a response lacking, say, maxFields fails the
        // whole parse.
        return CustomField4(
            typeName!!,
            id!!,
            sectionId!!,
            label,
            labelOptions!!,
            maxFields!!,
            sections!!,
            fields!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomField4,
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
        IntAdapter.toJson(writer, customScalarAdapters, value.maxFields)

        writer.name("sections")
        SectionAdapter.obj().list().toJson(writer, customScalarAdapters, value.sections)

        writer.name("fields")
        // fields and sections are written with the same obj().list() wrapping used to read them,
        // so each element is emitted as its own JSON object inside an array.
        SelfProfileFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.fields)
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "sectionId",
        "label",
        "labelOptions",
        "maxFields",
        "sections",
        "fields",
    )
}

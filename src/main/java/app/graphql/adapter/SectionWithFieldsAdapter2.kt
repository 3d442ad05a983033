/*
 * Maps CustomField3 to and from JSON. It carries the six section fields of Section3 plus two
 * lists: sections, read through SectionAdapter4, and fields, read through ProfileFieldAdapter.
 * fromJson copies each decoded list into a new ArrayList before building the model. toJson writes
 * all eight keys in RESPONSE_NAMES order with the same element adapters. Positions 0 to 7 of
 * RESPONSE_NAMES must stay aligned with the when branches.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.model.CustomField3
import app.graphql.model.ProfileField
import app.graphql.model.Section3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object SectionWithFieldsAdapter2 : Adapter<CustomField3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomField3 {
        var typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String?>? = null
        var maxFields: Int? = null
        var sections: List<Section3?>? = null
        var fields: List<Any>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> labelOptions = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                5 -> maxFields = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // SectionAdapter4 decodes each array element as its own Section3 object.
                6 -> sections = Adapters.list(Adapters.obj(SectionAdapter4, false)).fromJson(reader, customScalarAdapters)
                7 -> fields =
                    Adapters.list(Adapters.obj(SharedAdapters.ProfileFieldAdapter, false))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // label may stay null, but all other locals are forced with !!, so an absent key throws
        // NullPointerException. The three lists are wrapped in new ArrayList copies, so the model
        // does not share the lists the adapters returned.
        return CustomField3(typename!!, id!!, sectionId!!, label, ArrayList(labelOptions!!), maxFields!!, ArrayList(sections!!), ArrayList(fields!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomField3) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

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

        writer.name("sections")
        // Each entry is cast to Section3, so a null element in sections throws at write time.
        Adapters.list(Adapters.obj(SectionAdapter4, false)).toJson(writer, customScalarAdapters,
            value.sections.map { it as Section3 })

        writer.name("fields")
        // fields are written as a list of objects through ProfileFieldAdapter, with each element
        // passed on as Any.
        SharedAdapters.ProfileFieldAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.fields.map { it as Any })
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields", "sections", "fields")
}

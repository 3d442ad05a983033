/*
 * Maps a ProfileSection to and from JSON: the same six scalar fields as SectionAdapter plus two
 * nested lists. The sections list is handed element by element to SectionAdapter, and the fields
 * list to ProfileFieldAdapter2.variantThirteen, each wrapped in obj(false) so that every element
 * is read and written as a JSON object. TemplateAdapter uses this adapter for each entry of its
 * template list.
 */
package app.graphql.adapter

import app.graphql.model.ProfileField
import app.graphql.model.ProfileSection
import app.graphql.model.Section5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SectionWithFieldsAdapter : Adapter<ProfileSection> {
    /**
     * Indexes 0 to 5 match the order in SectionAdapter.FIELD_NAMES, and 6 and 7 are the two nested
     * lists; these positions drive the when branches below.
     */
    val FIELD_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields", "sections", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSection {
        var __typename: String? = null
        var id: String? = null
        var sectionId: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var maxFields: Int? = null
        var sections: List<Section5>? = null
        // Typed as List<Any>, so this adapter gives callers no element type for the fields list.
        var fields: List<Any>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> maxFields = IntAdapter.fromJson(reader, customScalarAdapters)
                // A nested section is parsed by SectionAdapter, which reads no sections or fields
                // of its own, so nesting stops one level below this object.
                6 -> sections = SectionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                7 -> fields = ProfileFieldAdapter2.variantThirteen.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field except label goes through !!, so an omitted sections or fields key throws
        // here, even though an empty array for either is accepted.
        return ProfileSection(
            typename = __typename!!,
            id = id!!,
            sectionId = sectionId!!,
            label = label,
            labelOptions = labelOptions!!,
            maxFields = maxFields!!,
            sections = sections!!,
            fields = fields!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileSection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
        SectionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.sections)
        writer.name("fields")
        // Uses the same ProfileFieldAdapter2.variantThirteen chain as fromJson, so fields are
        // written in the shape this adapter reads back.
        ProfileFieldAdapter2.variantThirteen.obj(false).list().toJson(writer, customScalarAdapters, value.fields)
    }
}

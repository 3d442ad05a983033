/*
 * Converts TemplateData, a required __typename plus a required template list, to and from JSON.
 * Each template entry is a ProfileSection handled by SectionWithFieldsAdapter, which in turn
 * passes nested sections to SectionAdapter, so a single call here walks three adapter levels.
 */
package app.graphql.adapter

import app.graphql.model.ProfileSection
import app.graphql.model.TemplateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TemplateAdapter : Adapter<TemplateData> {
    val FIELD_NAMES = listOf("__typename", "template")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateData {
        var __typename: String? = null
        var template: List<ProfileSection>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false).list() expects a JSON array of objects. An empty array yields an
                // empty template list, while a missing key leaves template null until the !!
                // below.
                1 -> template = SectionWithFieldsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TemplateData(
            typename = __typename!!,
            template = template!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TemplateData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        SectionWithFieldsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.template)
    }
}

/*
 * Converts MessageTemplateEntry, a __typename plus an optional template object that
 * RespondDataAdapter parses and writes. Reading accepts the fields in any order and stops when
 * selectName returns a token other than 0 or 1.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.MessageTemplateEntry
import app.graphql3.Template5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TemplateAdapter2 : Adapter<MessageTemplateEntry> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "template"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateEntry {
        var s: String? = null
        var template: Template5? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // nullable() turns a JSON null template into null instead of passing it to
                // RespondDataAdapter.
                template = RespondDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
        }
        // __typename is required through !!, while template may stay null when it is absent or
        // null.
        return MessageTemplateEntry(s!!, template)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageTemplateEntry
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        // A null template is written as a JSON null under the template key.
        RespondDataAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.template)
    }
}

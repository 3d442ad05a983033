package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.MessageTemplateEntry
import app.graphql3.Template5
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for MessageTemplateEntry: __typename is required, and template may be null.
 */
object TemplateAdapter2 : a_2<MessageTemplateEntry> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "template"
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): MessageTemplateEntry {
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
                // Left null when absent, and a repeated field replaces the earlier value.
                template = RespondDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
        }
        // Only __typename is asserted non-null, so a response without a template still reads.
        return MessageTemplateEntry(s!!, template)
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        value: MessageTemplateEntry
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        RespondDataAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.template)
    }
}

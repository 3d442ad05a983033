/*
 * Maps MessageTemplates3 to JSON with __typename and an optional template. The template is
 * converted by DataWithFragmentAdapter, wrapped by obj(true) and then nullable().
 * DataWithFragmentAdapter rewinds the reader to parse its fragment, and here it is wrapped with
 * obj(true) rather than obj(false).
 */
package app.graphql.adapters

import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.MessageTemplates3
import app.graphql3.Template6

object TemplateAdapter4 : Adapter<MessageTemplates3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "template",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplates3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("template")
        DataWithFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.template)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates3 {
        var typename: String? = null
        var template: Template6? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // This chain matches the one in toJson, so the written and read shapes agree.
                1 -> template = DataWithFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // template is optional and passed on as read; only __typename is enforced by !!.
        return MessageTemplates3(typename!!, template)
    }

}

/*
 * Decodes a Template by reading __typename and then handing the same JSON object to
 * MessageTemplateFormFieldsParser.parse, whose result is stored as
 * messageTemplateFormFieldsMinimal. toJson writes __typename and then lets that parser's write
 * continue with the same writer.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

public object WrappedFieldsAdapter : Adapter<Template> {
    override
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Template {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above has consumed the object's names. rewind moves the reader back to the
        // start of the current object, so the parser can read those names again, including ones
        // skipped here.
        reader.rewind()
        val messageTemplateFormFieldsMinimal = MessageTemplateFormFieldsParser.parse(reader,
            customScalarAdapters)
        return Template(
            typename = __typename!!,
            messageTemplateFormFieldsMinimal = messageTemplateFormFieldsMinimal
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Template
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MessageTemplateFormFieldsParser.write(writer, customScalarAdapters,
            value.messageTemplateFormFieldsMinimal)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
}

package app.graphql.fragment

import json.JsonReader
import json.JsonWriter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter

public object WrappedFieldsAdapter : JsonAdapter<DynamicFormFieldWrapper.Template> {
    override
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DynamicFormFieldWrapper.Template {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above only picks out __typename. Rewinding lets the fragment parser read the
        // same object from its start.
        reader.rewind()
        // This must follow rewind(), or the parser would start past the fields already consumed.
        val messageTemplateFormFieldsMinimal = MessageTemplateFormFieldsParser.parse(reader,
            customScalarAdapters)
        return DynamicFormFieldWrapper.Template(
            __typename = __typename!!,
            messageTemplateFormFieldsMinimal = messageTemplateFormFieldsMinimal
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DynamicFormFieldWrapper.Template
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into the same object with no name of their own, so the output stays
        // flat.
        MessageTemplateFormFieldsParser.write(writer, customScalarAdapters,
            value.messageTemplateFormFieldsMinimal)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
}

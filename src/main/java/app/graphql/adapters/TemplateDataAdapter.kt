package app.graphql.adapters

import app.graphql3.MessageWithTemplate
import app.graphql3.Template4
import json.JsonReader
import json.JsonWriter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter

object TemplateDataAdapter : JsonAdapter<MessageWithTemplate> {
    val responseNames = listOf("__typename", "template")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageWithTemplate) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("template")
        // template may be null on both write and read. It is the only optional field here.
        Adapters.nullable(Adapters.obj(RespondMutationAdapter)).write(writer, customScalarAdapters, value.template)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageWithTemplate {
        var _typename: String?  = null
        var _template: Template4?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _template = Adapters.nullable(Adapters.obj(RespondMutationAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is forced with !!, but template is passed through as is, so a missing or null
        // template yields null instead of an exception.
        return MessageWithTemplate(
                __typename = _typename!!,
                template = _template
        )
    }
}

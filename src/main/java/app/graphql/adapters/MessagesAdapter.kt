package app.graphql.adapters

import app.graphql3.Messages
import app.graphql3.TemplatedMessage
import json.JsonReader
import json.JsonWriter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter

object MessagesAdapter : JsonAdapter<Messages> {
    val responseNames = listOf("__typename", "messages")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Messages) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("messages")
        // The list is required, but each entry may be null. TemplateAdapter reads every non-null
        // entry, including its own rewind for fragment fields.
        Adapters.list(Adapters.nullable(Adapters.obj(TemplateAdapter, true))).write(writer, customScalarAdapters, value.messages)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Messages {
        var _typename: String?  = null
        var _messages: List<TemplatedMessage?>?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _messages = Adapters.list(Adapters.nullable(Adapters.obj(TemplateAdapter, true))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the list itself is forced with !!. Null entries inside it pass through unchanged.
        return Messages(
                __typename = _typename!!,
                messages = _messages!!
        )
    }
}

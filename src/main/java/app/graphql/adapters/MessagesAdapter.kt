/*
 * Converts Messages, an object with __typename and a list of messages, to and from JSON. Each list
 * element is either null or a TemplatedMessage handled by TemplateAdapter, which is wrapped by obj
 * with true. TemplateAdapter itself rewinds the reader to read fragment fields from each element.
 * The same adapter chain is built in toJson and fromJson, so both directions share one element
 * shape.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Messages
import app.graphql3.TemplatedMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MessagesAdapter : Adapter<Messages> {
    /**
     * Index 0 selects __typename and index 1 the message list in fromJson; any other selectName
     * result ends the loop.
     */
    val responseNames = listOf("__typename", "messages")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Messages) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("messages")
        // The list itself is required but its elements are nullable, so a JSON array such as
        // [null, {...}] reads as a two-element list whose first entry is null.
        Adapters.list(Adapters.nullable(Adapters.obj(TemplateAdapter, true))).write(writer, customScalarAdapters, value.messages)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Messages {
        var _typename: String?  = null
        var _messages: List<TemplatedMessage?>?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _messages = Adapters.list(Adapters.nullable(Adapters.obj(TemplateAdapter, true))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, so they must follow the Messages constructor order: typename
        // first, then the list; either field missing throws NullPointerException through !!.
        return Messages(
                _typename!!,
                _messages!!
        )
    }
}

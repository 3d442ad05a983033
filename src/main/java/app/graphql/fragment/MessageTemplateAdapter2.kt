/*
 * Parses a MessageTemplateChild in two passes over the same JSON object. The first pass picks out
 * __typename; then the reader is rewound and the whole object is handed to
 * MessageTemplateFieldAdapter2 to build the nested fields. Writing mirrors this: it emits
 * __typename and then lets that adapter write into the same open object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MessageTemplateAdapter2 : Adapter<MessageTemplateChild> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateChild {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without this rewind, the second reader would start after the fields already consumed, so
        // the reader passed in must be able to rewind.
        reader.rewind()

        val messageTemplateFields = MessageTemplateFieldAdapter2.read(reader, customScalarAdapters)

        return MessageTemplateChild(
                __typename = typename!!,
                messageTemplateFields = messageTemplateFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateChild) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MessageTemplateFieldAdapter2.write(writer, customScalarAdapters, value.messageTemplateFields)
    }
}

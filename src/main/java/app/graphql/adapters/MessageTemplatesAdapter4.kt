/*
 * Maps ChatTemplates2 to JSON with a string __typename and a required messageTemplates object,
 * which is converted by TemplatesAdapter through obj(false). toJson writes the keys in list order,
 * and fromJson matches keys by index, so their order in the input does not matter.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatTemplates2
import app.graphql3.MessageTemplates4

object MessageTemplatesAdapter4 : Adapter<ChatTemplates2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "messageTemplates",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatTemplates2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("messageTemplates")
        TemplatesAdapter.obj(false).toJson(writer, customScalarAdapters, value.messageTemplates)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatTemplates2 {
        var typename: String? = null
        var messageTemplates: MessageTemplates4? = null

        // The loop ends on the first selectName result that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messageTemplates = TemplatesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename or messageTemplates makes !! throw NullPointerException rather than
        // return a partial object.
        return ChatTemplates2(typename!!, messageTemplates!!)
    }
}

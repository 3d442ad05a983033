/*
 * Converts an object of __typename and an optional messageTemplates field into
 * ChatMessageTemplates3. messageTemplates goes through TemplateResultAdapter, wrapped by
 * obj(false) for the nested braces and by nullable() so a JSON null is allowed. Both directions
 * use the same wrapper chain.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.ChatMessageTemplates3
import app.graphql3.MessageTemplates5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class MessageTemplatesAdapter : Adapter<ChatMessageTemplates3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageTemplates3 {
        var __typename: String? = null
        var messageTemplates: MessageTemplates5? = null
        // Reads fields until the object ends; a repeated name overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null and otherwise reads the nested object.
                1 -> messageTemplates = TemplateResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required; messageTemplates stays null when it is absent or null.
        return ChatMessageTemplates3(
                typename = __typename!!,
                messageTemplates = messageTemplates
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageTemplates3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("messageTemplates")
        // A null value is written as "messageTemplates": null, so the field is always present in
        // the output.
        TemplateResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.messageTemplates)
    }

    companion object {
        val instance: MessageTemplatesAdapter = MessageTemplatesAdapter()
        val RESPONSE_NAMES = listOf("__typename", "messageTemplates")
    }
}

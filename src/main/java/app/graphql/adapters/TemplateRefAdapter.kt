/*
 * Reads a MessageTemplateMinimal from a JSON object in two passes. The selectName loop takes only
 * __typename, then the reader is rewound and MessageTemplateFormFieldsAdapter reads the
 * form-fields fragment from the same object. TemplateAdapter3 uses this adapter for its template
 * field. toJson writes __typename and then the fragment's fields inline, with no name of their
 * own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.MessageTemplateFormFieldsAdapter
import app.graphql.fragment.MessageTemplateFormFieldsWithResponseMinimal
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.MessageTemplateMinimal
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TemplateRefAdapter : Adapter<MessageTemplateMinimal> {
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateMinimal {
        var typename : String?= null
        // This local's name differs from the constructor parameter messageTemplateFormFields that
        // it is passed to.
        var messageTemplateFormFieldsWithResponse : MessageTemplateFormFieldsWithResponseMinimal?= null
        loop@while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind stays between the loop and the fragment read, which re-reads this object from its start.
        reader.rewind()
        messageTemplateFormFieldsWithResponse = MessageTemplateFormFieldsAdapter.read(reader, customScalarAdapters)
        // Both values are forced with !!, so a missing __typename or a null fragment result throws
        // NullPointerException.
        return MessageTemplateMinimal(
            typename = typename!!,
            messageTemplateFormFields = messageTemplateFormFieldsWithResponse!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateMinimal) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        MessageTemplateFormFieldsAdapter.toJson(writer, customScalarAdapters, value.messageTemplateFormFields)
    }
}

package app.graphql.adapters

import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.core.JsonReader
import app.graphql.core.JsonWriter
import app.graphql.core.StringAdapter
import app.graphql.fragment.MessageTemplateFormFieldsAdapter
import app.graphql3.FavouriteTemplate

/**
 * Maps FavouriteTemplate to JSON: "__typename" comes first, then the template form fragment
 * fields, flattened into the same object.
 */
object TemplateItemAdapter : JsonAdapter<FavouriteTemplate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteTemplate)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        return MessageTemplateFormFieldsAdapter.write(writer, customScalarAdapters, value.messageTemplateFormFields)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteTemplate {
        var __typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop stops at the first name other than "__typename", and the fragment adapter reads
        // on from that point, so this step must stay after the loop.
        reader.skipValue()
        val messageTemplateFormFields = MessageTemplateFormFieldsAdapter.read(reader, customScalarAdapters)

        return FavouriteTemplate(
                typename = __typename!!,
                messageTemplateFormFields = messageTemplateFormFields,
        )
    }
}

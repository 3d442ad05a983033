/*
 * Maps a FavouriteTemplate to and from JSON: it handles "__typename" itself and delegates the
 * remaining fields to the fragment adapter imported here as MessageTemplateFormFieldsAdapter.
 * Reading takes two passes over one object, made possible because FavouriteTemplatesAdapter wraps
 * this adapter in obj(true), which buffers each element.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.MessageTemplateFormFieldsAdapter2 as MessageTemplateFormFieldsAdapter
import app.graphql3.FavouriteTemplate
import app.graphql.adapter.read
import app.graphql.adapter.write

object TemplateItemAdapter : Adapter<FavouriteTemplate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteTemplate)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written straight into the current object after __typename, not
        // under a key of their own.
        return MessageTemplateFormFieldsAdapter.write(writer, customScalarAdapters, value.messageTemplateFormFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteTemplate {
        var __typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the object again from its start.
        reader.rewind()
        val messageTemplateFormFields = MessageTemplateFormFieldsAdapter.read(reader, customScalarAdapters)

        // __typename is required and !! throws if it was missing; messageTemplateFormFields is
        // whatever the fragment adapter returned.
        return FavouriteTemplate(
                __typename = __typename!!,
                messageTemplateFormFields = messageTemplateFormFields,
        )
    }
}

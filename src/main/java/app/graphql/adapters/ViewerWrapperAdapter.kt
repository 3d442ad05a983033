/*
 * Builds MessageTemplateMinimalResponse from one object. __typename is read here, and
 * MessageTemplateFormFieldsAdapter reparses the rest after a rewind. That rewind needs a buffered
 * reader from the caller, such as an obj(true) wrapper provides.
 */
package app.graphql.adapters

import app.graphql.fragment.MessageTemplateFormFieldsAdapter
import app.graphql3.MessageTemplateMinimalResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ViewerWrapperAdapter : Adapter<MessageTemplateMinimalResponse> {

  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): MessageTemplateMinimalResponse {
    var typeName: String? = null


    // selectName returns 0 only for __typename, and any other result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val messageTemplateFormFields = reader.run {
      MessageTemplateFormFieldsAdapter.fromJson(this, customScalarAdapters)
    }


    // Throws at the !! when __typename never appeared.
    return MessageTemplateMinimalResponse(
      typename = typeName!!,messageTemplateFormFields = messageTemplateFormFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageTemplateMinimalResponse
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The form fields are appended after __typename, inside the object boundary that the caller's
    // wrapper writes.
    MessageTemplateFormFieldsAdapter.toJson(writer, customScalarAdapters, value.messageTemplateFormFields)

  }
}

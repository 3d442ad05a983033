package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The full MessageTemplateFormFields fragment (description, disclaimer, metadata and the minimal
 * fields) read and written through ResultAdapter's shared read/write.
 */
object MessageTemplateFormFieldsAdapter2 : ResultAdapter() {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateFormFields2 =
      read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateFormFields2) {
    write(writer, customScalarAdapters, value)
  }
}

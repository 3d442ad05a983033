/*
 * Converts Template7, a type name plus the fragment of message-template form fields, to and from
 * JSON. ResultAdapter.write adds the fragment's fields to the same object after __typename.
 * fromJson reads __typename, rewinds, and then lets ResultAdapter.read consume the object again.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.ResultAdapter
import app.graphql3.Template7
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameFragmentAdapter2 : Adapter<app.graphql3.Template7> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Template7) {
    writer.name("__typename")
    // The JSON key is __typename, even though the property is named typeName.
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    ResultAdapter.write(writer, customScalarAdapters, value.messageTemplateFormFields)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql3.Template7 {
    var typeName: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is required because the fragment reader needs the object from its first field, not
    // from where the __typename scan ended.
    reader.rewind()
    val messageTemplateFormFields = ResultAdapter.read(reader, customScalarAdapters)

    return app.graphql3.Template7(
        typeName = typeName!!,
        messageTemplateFormFields = messageTemplateFormFields
    )
  }


}

/*
 * Turns one attachment object into an Attachment and back by pairing its __typename with
 * AttachmentFieldsAdapter's parse of the same object. AttachmentsValidationAdapter uses it for
 * each element of its attachments list.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

internal object TypenameWrapperAdapter : Adapter<Attachment> {
  private val responseNames = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment {
    // Only __typename is picked out, and the loop ends once selectName returns an index outside
    // the one-name list.
    var typeName: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from its start
    reader.rewind()

    val attachmentFields =
        AttachmentFieldsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws here, after AttachmentFieldsAdapter has already parsed the
    // object.
    return Attachment(
      __typename = typeName!!,
      attachmentFields = attachmentFields
    )
  }

  /**
   * AttachmentFieldsAdapter adds its names into the same open object, after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 

    AttachmentFieldsAdapter.toJson(writer, customScalarAdapters, value.attachmentFields)
  }
}

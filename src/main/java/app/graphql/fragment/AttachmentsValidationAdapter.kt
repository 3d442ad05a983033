/*
 * Reads and writes the attachments branch of a message template field, which
 * MessageTemplateFieldAdapter2 uses when the typename is MessageTemplateAttachments. That adapter
 * calls read after rewinding to the object's start and calls write while its own object is still
 * open. For that reason neither method begins or ends an object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

abstract class AttachmentsValidationAdapter {
  companion object {
    private val fieldNames = listOf(
      "attachments",
      "validation",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageTemplateAttachments {
      var attachments: List<Attachment>? = null
      var validation: AttachmentValidation? = null
      // Stops at the first selectName result outside 0 and 1. The index follows the order of
      // fieldNames.
      loop@while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> attachments = Adapters.list(Adapters.obj(TypenameWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
          1 -> validation = Adapters.nullable(Adapters.obj(AttachmentSettingsAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // attachments must have appeared, or the !! throws. validation may be absent and then stays
      // null. The attachment list is copied into a new ArrayList.
      return OnMessageTemplateAttachments(
        attachments = ArrayList(attachments!!),
        validation = validation
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnMessageTemplateAttachments,
    ) {
      writer.name("attachments")
      Adapters.list(Adapters.obj(TypenameWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.attachments)

      writer.name("validation")
      // validation is always written, as JSON null when it is absent.
      Adapters.nullable(Adapters.obj(AttachmentSettingsAdapter, false)).toJson(writer, customScalarAdapters, value.validation)
    }
  }
}

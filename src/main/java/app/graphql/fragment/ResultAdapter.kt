/*
 * Reads and writes MessageTemplateFormFields2 through functions on the companion of an abstract
 * class, so callers use ResultAdapter.read and ResultAdapter.write without an instance. read
 * collects six named fields in one pass, rewinds, and has MessageTemplateFormFieldsParser read the
 * same object again for minimalFields. write emits the six fields in list order and then appends
 * the parser's output to the same object. Nested objects go through TitleBodyAdapter,
 * ChildrenAdapter, MessageTemplateAdapter and GroupChatEnabledAdapter.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

abstract class ResultAdapter : JsonAdapter<MessageTemplateFormFields2> {
  companion object {
    /**
     * Positions match the when branches in read: 0 is __typename and 5 is metadata. Inserting a
     * name means renumbering those branches.
     */
    val FIELD_NAMES = listOf(*
        arrayOf("__typename",
            "description",
            "disclaimer",
            "request",
            "response",
            "metadata")
    )

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MessageTemplateFormFields2 {
      var typename: String? = null
      var description: String? = null
      var disclaimer: Disclaimer? = null
      var request: ChildrenContainer? = null
      var response: MessageTemplate? = null
      var metadata: Metadata? = null
      // Each listed name that is found stores its value. Any other selectName result ends the
      // loop, so absent fields stay null.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> disclaimer = Adapters.nullable(Adapters.obj(TitleBodyAdapter, false)).fromJson(reader, customScalarAdapters)
          3 -> request = Adapters.obj(ChildrenAdapter, false).fromJson(reader, customScalarAdapters)
          4 -> response = Adapters.nullable(Adapters.obj(MessageTemplateAdapter, false)).fromJson(reader, customScalarAdapters)
          5 -> metadata = Adapters.nullable(Adapters.obj(GroupChatEnabledAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object. Without this, the parser would begin where the loop
      // stopped and miss fields.
      reader.rewind()
      val minimalFields = MessageTemplateFormFieldsParser.parse(reader, customScalarAdapters)

      // typename, description and request must have been read, or !! throws. disclaimer, response
      // and metadata may remain null.
      return MessageTemplateFormFields2(
          typename = typename!!,
          description = description!!,
          disclaimer = disclaimer,
          request = request!!,
          response = response,
          metadata = metadata,
          minimalFields = minimalFields
      )
    }

    fun write(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageTemplateFormFields2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disclaimer")
      Adapters.nullable(Adapters.obj(TitleBodyAdapter, false)).toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("request")
      Adapters.obj(ChildrenAdapter, false).toJson(writer, customScalarAdapters, value.request)
      writer.name("response")
      Adapters.nullable(Adapters.obj(MessageTemplateAdapter, false)).toJson(writer, customScalarAdapters, value.response)
      writer.name("metadata")
      Adapters.nullable(Adapters.obj(GroupChatEnabledAdapter, false)).toJson(writer, customScalarAdapters, value.metadata)
      // The parser's fields are written after metadata, inside the object the caller has open.
      MessageTemplateFormFieldsParser.write(writer, customScalarAdapters,
          value.minimalFields)
    }
  }
}

/*
 * Parses a message template field from a JSON object into MessageTemplateFields and writes it
 * back. read first collects the five shared fields. It then tests the __typename against eight
 * type conditions, and for each match it rewinds so the matching branch adapter can parse the
 * whole object again. Branches that do not match stay null. write emits the shared fields, then
 * lets each non-null branch add its names into the same open object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

abstract class MessageTemplateFieldAdapter2 {
  companion object {
    /**
     * selectName returns positions in this list, so the when branches below depend on this order.
     */
    private val fieldNames = listOf(
      "__typename",
      "id",
      "title",
      "type",
      "isRequired",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateFields {
      var typename: String? = null
      var id: String? = null
      var title: String? = null
      var type: MessageTemplateFieldType? = null
      var isRequired: Boolean? = null
      // Collects whichever of the five names appear, in any order. The loop ends once selectName
      // gives an index outside 0 to 4.
      loop@while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is built from the raw string with safeValueOf instead of through an adapter.
          // A JSON null here makes nextString()!! throw.
          3 -> type = MessageTemplateFieldType.safeValueOf(reader.nextString()!!)
          4 -> isRequired = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every branch test needs the typename, so a missing one fails here with a message before
      // any branch is chosen.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // each inline fragment is read only when the typename matches its type condition
      val onMessageTemplateTextField = if (
        possibleTypes("MessageTemplateTextField").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        // Each branch rewinds on its own, so each one starts from the object's beginning. For
        // example, with typename MessageTemplateDropdown only the dropdown test is true, so only
        // OptionsAdapter runs and the other seven fields stay null.
        reader.rewind() 
        FieldAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateMultilineTextField = if (
        possibleTypes("MessageTemplateMultilineTextField").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        TextFieldAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateCheckbox = if (
        possibleTypes("MessageTemplateCheckbox").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        // The checkbox branch calls the companion read of OptionsStateAdapter rather than an
        // Adapter's fromJson.
        OptionsStateAdapter.read(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateDropdown = if (
        possibleTypes("MessageTemplateDropdown").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        OptionsAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateRadioButton = if (
        possibleTypes("MessageTemplateRadioButton").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        OptionsSelectionAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateToggle = if (
        possibleTypes("MessageTemplateToggle").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        ToggleStateAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateDatePicker = if (
        possibleTypes("MessageTemplateDatePicker").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        DateFieldsAdapter.fromJson(reader, customScalarAdapters) 
      } else {
        null
      }

      val onMessageTemplateAttachments = if (
        possibleTypes("MessageTemplateAttachments").evaluate(customScalarAdapters.adapterContext.variables(), typename)
        ) {
        reader.rewind() 
        AttachmentsValidationAdapter.read(reader, customScalarAdapters) 
      } else {
        null
      }

      // id, title, type and isRequired are required. A response lacking any of them throws a
      // NullPointerException here, after the matching branch was already parsed.
      return MessageTemplateFields(
        __typename = typename!!,
        id = id!!,
        title = title!!,
        type = type!!,
        isRequired = isRequired!!,
        onMessageTemplateTextField = onMessageTemplateTextField,
        onMessageTemplateMultilineTextField = onMessageTemplateMultilineTextField,
        onMessageTemplateCheckbox = onMessageTemplateCheckbox,
        onMessageTemplateDropdown = onMessageTemplateDropdown,
        onMessageTemplateRadioButton = onMessageTemplateRadioButton,
        onMessageTemplateToggle = onMessageTemplateToggle,
        onMessageTemplateDatePicker = onMessageTemplateDatePicker,
        onMessageTemplateAttachments = onMessageTemplateAttachments
      )
    }

    /**
     * Writes only names and values, never beginObject or endObject, so the caller must have opened
     * the object.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageTemplateFields,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      // The enum is written as its rawValue string, the same form that read passes to safeValueOf.
      writer.value(value.type.rawValue)

      writer.name("isRequired")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)

      // A null branch writes nothing. An object read with one matching typename is therefore
      // written back with only that branch's extra names.
      value.onMessageTemplateTextField?.let { FieldAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateMultilineTextField?.let { TextFieldAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateCheckbox?.let { OptionsStateAdapter.write(writer, customScalarAdapters, it) }

      value.onMessageTemplateDropdown?.let { OptionsAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateRadioButton?.let { OptionsSelectionAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateToggle?.let { ToggleStateAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateDatePicker?.let { DateFieldsAdapter.toJson(writer, customScalarAdapters, it) }

      value.onMessageTemplateAttachments?.let { AttachmentsValidationAdapter.write(writer, customScalarAdapters, it) }
    }
  }
}

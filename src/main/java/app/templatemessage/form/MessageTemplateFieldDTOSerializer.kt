/*
 * Maps MessageTemplateFieldDTO to a structure of thirteen elements: four required (id, type,
 * title, isRequired) and nine optional ones with defaults. Several serial names differ from the
 * property names: isRequired feeds required, state feeds checkboxStates and toggleState feeds
 * switcherState. The descriptor, the index branches in deserialize, childSerializers and the
 * encode calls in serialize all share one index numbering, so adding or moving an element means
 * changing all four together. Decoding fills local variables and a bit mask, then substitutes
 * defaults for absent lists. Encoding writes an optional element only when it differs from its
 * default, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import app.models.AttachmentDTOSerializer
import app.serialization.LocalDateSerializer
import com.melvedor.drarolio.common.models.AttachmentDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonNames
import java.time.LocalDate

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageTemplateFieldDTOSerializer :
  GeneratedSerializer<MessageTemplateFieldDTO> {
  /**
   * These list serializers are created once and shared by deserialize, serialize and
   * childSerializers, so each index always uses the same instance.
   */
  private val optionsSerializer = ListSerializer(String.serializer())
  private val checkboxStatesSerializer = ListSerializer(Boolean.serializer())
  private val attachmentsSerializer = ListSerializer(AttachmentDTOSerializer)

  /**
   * Element indices follow the constructor order from 0 to 12, and elementsCount must match the
   * number of addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.melvedor.drarolio.templatemessage.data.MessageTemplateFieldDTO",
      generatedSerializer = this,
      elementsCount = 13,
    ).apply {
      addElement(name = "id", isOptional = false)
      addElement(name = "type", isOptional = false)
      addElement(name = "title", isOptional = false)
      addElement(name = "isRequired", isOptional = false)
      addElement(name = "hint", isOptional = true)
      addElement(name = "text", isOptional = true)
      addElement(name = "options", isOptional = true)
      addElement(name = "state", isOptional = true)
      addElement(name = "selectedOption", isOptional = true)
      addElement(name = "toggleState", isOptional = true)
      // pushAnnotation attaches to the most recently added element, so the JsonNames line must
      // stay directly after this addElement and before the next one. Json decoders honour the
      // alias only when alternative names are enabled.
      addElement(name = "date", isOptional = true)
      // "date" is also accepted under the name "dateTime"
      pushAnnotation(JsonNames("dateTime"))
      addElement(name = "attachments", isOptional = true)
      addElement(name = "validation", isOptional = true)
    }

  override fun deserialize(decoder: Decoder): MessageTemplateFieldDTO {
    val input = decoder.beginStructure(descriptor)
    var reading = true
    // Bit n is set when element n is read. Only bits 0 to 3 are checked later; the rest just
    // record which optional elements appeared.
    var seen = 0
    var id: String? = null
    var type: String? = null
    var title: String? = null
    // required and switcherState start false. An absent toggleState therefore leaves switcherState
    // false, which matches the property default.
    var required = false
    var hint: String? = null
    var text: String? = null
    // Lists stay null until they are read, so that an absent key can be replaced by an empty list
    // when the object is built.
    var options: List<String>? = null
    var checkboxStates: List<Boolean>? = null
    var selectedOption: Int? = null
    var switcherState = false
    var date: LocalDate? = null
    var attachments: List<AttachmentDTO>? = null
    var validation: MessageTemplateFieldValidationDTO? = null
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          id = input.decodeStringElement(descriptor, 0)
          seen = seen or (1 shl 0)
        }
        1 -> {
          type = input.decodeStringElement(descriptor, 1)
          seen = seen or (1 shl 1)
        }
        2 -> {
          title = input.decodeStringElement(descriptor, 2)
          seen = seen or (1 shl 2)
        }
        3 -> {
          required = input.decodeBooleanElement(descriptor, 3)
          seen = seen or (1 shl 3)
        }
        4 -> {
          // The value read so far is passed as the previous value, and a null in the input is
          // accepted for this nullable element.
          hint = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), hint)
          seen = seen or (1 shl 4)
        }
        5 -> {
          text = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), text)
          seen = seen or (1 shl 5)
        }
        6 -> {
          // options is decoded through the non-nullable list serializer, unlike the nullable
          // elements above.
          options = input.decodeSerializableElement(descriptor, 6, optionsSerializer, options)
          seen = seen or (1 shl 6)
        }
        7 -> {
          checkboxStates = input.decodeSerializableElement(descriptor, 7, checkboxStatesSerializer, checkboxStates)
          seen = seen or (1 shl 7)
        }
        8 -> {
          selectedOption = input.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), selectedOption)
          seen = seen or (1 shl 8)
        }
        9 -> {
          switcherState = input.decodeBooleanElement(descriptor, 9)
          seen = seen or (1 shl 9)
        }
        10 -> {
          date = input.decodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, date)
          seen = seen or (1 shl 10)
        }
        11 -> {
          attachments = input.decodeSerializableElement(descriptor, 11, attachmentsSerializer, attachments)
          seen = seen or (1 shl 11)
        }
        12 -> {
          // validation is a nested object, read through
          // MessageTemplateFieldValidationDTOSerializer with its own structure.
          validation = input.decodeNullableSerializableElement(descriptor, 12, MessageTemplateFieldValidationDTOSerializer, validation)
          seen = seen or (1 shl 12)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The first four elements are required
    if (15 != (seen and 15)) {
      // Example: a seen of 0b1011 (11) gives 11 and 15 = 11, so title at bit 2 is reported
      // missing. Optional bits above 3 do not affect this check.
      throwMissingFieldException(seen, 15, descriptor)
    }
    // The casts on the three strings hold because the mask check has passed. The ?: fallbacks give
    // absent lists the same empty defaults as the constructor.
    return MessageTemplateFieldDTO(
      id = id as String,
      type = type as String,
      title = title as String,
      required = required,
      hint = hint,
      text = text,
      options = options ?: emptyList(),
      checkboxStates = checkboxStates ?: emptyList(),
      selectedOption = selectedOption,
      switcherState = switcherState,
      date = date,
      attachments = attachments ?: emptyList(),
      validation = validation,
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * The order matches the descriptor indices. The descriptor takes its element descriptors from
   * this array, and the nullable wrappers mark the elements that may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      optionsSerializer,
      checkboxStatesSerializer,
      Int.serializer().nullable,
      Boolean.serializer(),
      LocalDateSerializer.nullable,
      attachmentsSerializer,
      MessageTemplateFieldValidationDTOSerializer.nullable,
    )
  }

  /**
   * Required elements 0 to 3 are always written. Each optional element is skipped when it equals
   * its constructor default, unless shouldEncodeElementDefault returns true, as it does with Json
   * encodeDefaults.
   */
  override fun serialize(encoder: Encoder, value: MessageTemplateFieldDTO) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
    output.encodeStringElement(descriptor = descriptor, index = 1, value = value.type)
    output.encodeStringElement(descriptor = descriptor, index = 2, value = value.title)
    output.encodeBooleanElement(descriptor, 3, value.required)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.hint != null) {
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.hint)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.text != null) {
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.text)
    }
    // Lists are compared by content, so any non-empty list is written and an empty one is skipped
    // under the default rule. For example, options of ["a"] is written, while checkboxStates of []
    // is not.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.options != emptyList<String>()) {
        output.encodeSerializableElement(descriptor, 6, optionsSerializer, value.options)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.checkboxStates != emptyList<Boolean>()) {
        output.encodeSerializableElement(descriptor, 7, checkboxStatesSerializer, value.checkboxStates)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.selectedOption != null) {
        output.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.selectedOption)
    }
    // switcherState is written only when true, since false is its default.
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.switcherState) {
        output.encodeBooleanElement(descriptor, 9, value.switcherState)
    }
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.date != null) {
        output.encodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, value.date)
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.attachments != emptyList<AttachmentDTO>()) {
        output.encodeSerializableElement(descriptor, 11, attachmentsSerializer, value.attachments)
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.validation != null) {
        output.encodeNullableSerializableElement(descriptor, 12, MessageTemplateFieldValidationDTOSerializer, value.validation)
    }
    output.endStructure(descriptor)
  }
}

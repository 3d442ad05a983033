/*
 * Converts MessageTemplateDisclaimerDTO to and from a kotlinx.serialization format as a structure
 * of two required string elements, title and body. The descriptor fixes the element names and
 * indices that deserialize, childSerializers and serialize all rely on, so the three must keep the
 * same order. Deserializing accepts the elements in any order and records each one in a bit mask,
 * then checks the mask before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MessageTemplateDisclaimerDTOSerializer : GeneratedSerializer<MessageTemplateDisclaimerDTO> {
  /**
   * Index 0 is title and index 1 is body; renaming an element changes the key that is written and
   * expected.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.melvedor.drarolio.templatemessage.data.MessageTemplateDisclaimerDTO",
      generatedSerializer = this,
      elementsCount = 2,
    ).apply {
      addElement(name = "title", isOptional = false)
      addElement(name = "body", isOptional = false)
    }

  override fun deserialize(decoder: Decoder): MessageTemplateDisclaimerDTO {
    val input = decoder.beginStructure(descriptor)
    var reading = true
    // Bit 1 marks title as read and bit 2 marks body; a repeated key just overwrites the earlier
    // value.
    var seen = 0
    var title: String? = null
    var body: String? = null
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          title = input.decodeStringElement(descriptor = descriptor, index = 0)
          seen = seen or 1
        }
        1 -> {
          body = input.decodeStringElement(descriptor = descriptor, index = 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Both elements are required
    if (3 != (seen and 3)) {
      // Example: with only title read, seen is 1, and 1 and 3 gives 1, not 3, so this throws and
      // names body as missing.
      throwMissingFieldException(seen, 3, descriptor)
    }
    // The casts hold here because the mask check above guarantees both variables were assigned.
    return MessageTemplateDisclaimerDTO(title = title as String, body = body as String)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  /**
   * Both elements are always written, in index order, since neither has a default.
   */
  override fun serialize(encoder: Encoder, value: MessageTemplateDisclaimerDTO) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor = descriptor, index = 0, value = value.title)
    output.encodeStringElement(descriptor = descriptor, index = 1, value = value.body)
    output.endStructure(descriptor)
  }
}

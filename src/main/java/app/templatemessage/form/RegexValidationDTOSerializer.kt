/*
 * Converts RegexValidationDTO to and from a structure of two required strings, value and error.
 * Deserialize reads the elements in whatever order the decoder gives, tracks them in a two-bit
 * mask and builds the object only if both arrived. Serialize always writes both in index order, so
 * its output never lacks either element.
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
object RegexValidationDTOSerializer : GeneratedSerializer<RegexValidationDTO> {
  /**
   * Index 0 is value and index 1 is error. The decode branches, childSerializers and encode calls
   * use the same indices.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.melvedor.drarolio.templatemessage.data.RegexValidationDTO",
      generatedSerializer = this,
      elementsCount = 2,
    ).apply {
      addElement(name = "value", isOptional = false)
      addElement(name = "error", isOptional = false)
    }

  override fun deserialize(decoder: Decoder): RegexValidationDTO {
    val input = decoder.beginStructure(descriptor)
    var reading = true
    // Bit 1 records value and bit 2 records error; a duplicate key overwrites the earlier string.
    var seen = 0
    var value: String? = null
    var error: String? = null
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          value = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          error = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Both elements are required
    if (3 != (seen and 3)) {
      // Example: if only error was read, seen is 2, and 2 and 3 is 2, so this throws and names
      // value as missing.
      throwMissingFieldException(seen, 3, descriptor)
    }
    // Both casts hold because the mask check above has passed.
    return RegexValidationDTO(value = value as String, error = error as String)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  override fun serialize(encoder: Encoder, value: RegexValidationDTO) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.value)
    output.encodeStringElement(descriptor, 1, value.error)
    output.endStructure(descriptor)
  }
}

/*
 * Reads and writes MessageTemplateMetaDataDTO as a structure with a single optional boolean,
 * isEnabledForGroupChat, which defaults to false. Deserialize loops over element indices until the
 * decoder reports it is done, and serialize omits the element when it holds the default. Because
 * the only element is optional, no missing-field check is made, and an empty structure yields
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageTemplateMetaDataDTOSerializer :
  GeneratedSerializer<MessageTemplateMetaDataDTO> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.melvedor.drarolio.templatemessage.data.MessageTemplateMetaDataDTO",
      generatedSerializer = this,
      elementsCount = 1,
    ).apply {
      // Index 0 is the only element, and childSerializers lists its boolean serializer at the same
      // position.
      addElement(name = "isEnabledForGroupChat", isOptional = true)
    }

  override fun deserialize(decoder: Decoder): MessageTemplateMetaDataDTO {
    val input = decoder.beginStructure(descriptor)
    var reading = true
    var isEnabledForGroupChat = false
    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        // A repeated key overwrites the earlier value. Any index other than 0 or done raises
        // UnknownFieldException.
        0 -> isEnabledForGroupChat = input.decodeBooleanElement(descriptor, 0)
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Example: input with no elements leaves the flag at its initial false, so the result carries
    // false.
    return MessageTemplateMetaDataDTO(isEnabledForGroupChat = isEnabledForGroupChat)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun serialize(encoder: Encoder, value: MessageTemplateMetaDataDTO) {
    val output = encoder.beginStructure(descriptor)
    // The default value false is only written when defaults are encoded
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.isEnabledForGroupChat) {
        output.encodeBooleanElement(descriptor, 0, value.isEnabledForGroupChat)
    }
    output.endStructure(descriptor)
  }
}

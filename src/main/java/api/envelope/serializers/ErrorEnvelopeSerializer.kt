/*
 * Converts ErrorEnvelope values to and from any kotlinx.serialization format as a structure with a
 * single required element, errors, whose contents are handled by the payload serializer given to
 * the constructor. deserialize reads element indices until the decoder reports it is done and
 * records what it saw in a bit mask. serialize writes that one element. The file-level
 * suppressions allow use of library-internal members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.envelope.serializers

import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [ErrorEnvelope]; the `errors` payload is handled by [typeSerial0]. */
@OptIn(InternalSerializationApi::class)
class ErrorEnvelopeSerializer<T>( val typeSerial0: KSerializer<T> ): GeneratedSerializer<ErrorEnvelope<T>> {
  /**
   * Declares one element, and its index 0 is the one that both the decode branch and serialize
   * refer to.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.melvedor.drarolio.api.envelope.ErrorEnvelope", this, 1).apply {
        addElement("errors", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

  override fun deserialize(decoder: Decoder): ErrorEnvelope<T> = decoder.decodeStructure(descriptor) {
    var seen1 = 0
    var local0: T? = null
    loop@ while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          // local0 is passed as the previous value, so a repeated errors key is decoded with the
          // earlier result available.
          local0 = decodeSerializableElement(descriptor, 0, typeSerial0, local0)
          // Bit 0x1 records element 0: input with an errors key leaves seen1 at 1, and input
          // without it leaves seen1 at 0.
          seen1 = seen1 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }

    if (0x1 != (seen1 and 0x1)) throwMissingFieldException(seen1, 0x1, descriptor)
    // seen1 is checked against the required element before local0 goes to the constructor.
    return@decodeStructure ErrorEnvelope(local0 as T)
  }

  override fun serialize(encoder: Encoder, value: ErrorEnvelope<T>): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, typeSerial0, value.errors)
  }
}

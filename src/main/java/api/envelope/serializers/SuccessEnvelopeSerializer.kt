/*
 * Converts SuccessEnvelope values to and from a structure with one required element, data, whose
 * payload goes through the serializer given to the constructor. Decoding loops over element
 * indices until the decoder is done, tracks element 0 in a bit mask, and throws on any other
 * index. Encoding writes only data. Under Json, the key response is also accepted as a name for
 * data when reading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.envelope.serializers

import kotlinx.serialization.json.JsonNames
import com.melvedor.drarolio.api.envelope.SuccessEnvelope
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

/** Serializer for [SuccessEnvelope]; the `data` payload (also read as `response`) is handled by [typeSerial0]. */
@OptIn(InternalSerializationApi::class)
class SuccessEnvelopeSerializer<T>( val typeSerial0: KSerializer<T> ): GeneratedSerializer<SuccessEnvelope<T>> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.melvedor.drarolio.api.envelope.SuccessEnvelope", this, 1).apply {
        addElement("data", false)
        // Attaches JsonNames to the element added just before it, so Json maps a response key to
        // index 0 on input; serialize still writes the name data.
        pushAnnotation(JsonNames("response"))
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

  override fun deserialize(decoder: Decoder): SuccessEnvelope<T> = decoder.decodeStructure(descriptor) {
    var seen1 = 0
    var local0: T? = null
    loop@ while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          local0 = decodeSerializableElement(descriptor, 0, typeSerial0, local0)
          // Setting bit 1 marks data as seen. With {} as input, seen1 stays 0, and 0 and 1 gives
          // 0, so the check below throws.
          seen1 = seen1 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }

    // data is required: a missing data (or response) key throws before the envelope is built.
    if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, descriptor)
    // local0 is typed T? only because it starts as null; once bit 1 is set, it holds whatever
    // typeSerial0 returned.
    @Suppress("UNCHECKED_CAST")
    return@decodeStructure SuccessEnvelope(local0 as T)
  }

  override fun serialize(encoder: Encoder, value: SuccessEnvelope<T>): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, typeSerial0, value.data)
  }
}

/*
 * Converts MaintenancePageParameterDTO to and from a kotlinx.serialization format as three
 * required elements: a string key, a value of any type, and a string type. The value goes through
 * JsonAnySerializer in both directions, so the shapes it can take are whatever that serializer
 * handles. Key and type are read and written as plain strings. Decoding fails unless all three
 * elements arrive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import app.serialization.JsonAnySerializer
import com.melvedor.drarolio.maintenance.data.MaintenancePageParameterDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MaintenancePageParameterDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageParameterDTOSerializer : GeneratedSerializer<MaintenancePageParameterDTO> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * No childSerializers field is kept, because no element needs a list serializer; each element's
   * serializer is named directly.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageParameterDTO",
    this,
    3,
  ).apply {
    addElement("key", false)
    addElement("value", false)
    addElement("type", false)
  }

  override fun deserialize(input: Decoder): MaintenancePageParameterDTO = with(input.beginStructure(descriptor)) {
    var key: String? = null
    var value: Any? = null
    var type: String? = null
    // bit n is set once element n has been read
    var mask = 0
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          key = decodeStringElement(descriptor, 0)
          mask = mask or (1 shl 0)
          true
        }
        1 -> {
          // The decoded value is typed Any?, and the earlier value is passed back in if the key
          // repeats.
          value = decodeSerializableElement(descriptor, 1, JsonAnySerializer, value)
          mask = mask or (1 shl 1)
          true
        }
        2 -> {
          type = decodeStringElement(descriptor, 2)
          mask = mask or (1 shl 2)
          true
        }
        else -> {
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    // Example: key and type present but value missing gives mask 0b101 = 5, not 7, so the
    // missing-field exception is thrown before the DTO is built.
    if (7 != (mask and 7)) throwMissingFieldException(mask, 7, descriptor)
    return@with MaintenancePageParameterDTO(
      key!!,
      value!!,
      type!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    JsonAnySerializer,
    String.serializer(),
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageParameterDTO) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.key)
    // Encoding uses the same JsonAnySerializer that deserialize reads with, so the written value
    // goes back through that serializer on reading.
    encodeSerializableElement(descriptor, 1, JsonAnySerializer, value.value)
    encodeStringElement(descriptor, 2, value.type)
  }
}

/*
 * Converts MaintenancePageStylesDTO to and from a kotlinx.serialization format as two required
 * string elements, a background color and a text color. Both are read and written as plain strings
 * with no format check. The DTO is built only when both were read.
 * MaintenancePageLoginDTOSerializer uses this serializer for its light and dark styles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import com.melvedor.drarolio.maintenance.data.MaintenancePageStylesDTO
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
 * Serializer for [MaintenancePageStylesDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageStylesDTOSerializer : GeneratedSerializer<MaintenancePageStylesDTO> {
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageStylesDTO",
    this,
    2,
  ).apply {
    addElement("backgroundColor", false)
    addElement("textColor", false)
  }

  override fun deserialize(input: Decoder): MaintenancePageStylesDTO = with(input.beginStructure(descriptor)) {
    var backgroundColor: String? = null
    var textColor: String? = null
    // bit n is set once element n has been read
    var mask = 0
    // Keys may come in either order; each branch stores its string and sets its bit.
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          backgroundColor = decodeStringElement(descriptor, 0)
          mask = mask or (1 shl 0)
          true
        }
        1 -> {
          textColor = decodeStringElement(descriptor, 1)
          mask = mask or (1 shl 1)
          true
        }
        else -> {
          // An index other than 0 or 1 has no matching property and stops decoding.
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    // Example: reading only backgroundColor gives mask 1; 1 and 3 is 1, not 3, so textColor is
    // reported missing.
    if (3 != (mask and 3)) throwMissingFieldException(mask, 3, descriptor)
    return@with MaintenancePageStylesDTO(
      backgroundColor!!,
      textColor!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageStylesDTO) = encoder.encodeStructure(descriptor) {
    // Encoding always writes both colors, in index order, with no defaults skipped.
    encodeStringElement(descriptor, 0, value.backgroundColor)
    encodeStringElement(descriptor, 1, value.textColor)
  }
}

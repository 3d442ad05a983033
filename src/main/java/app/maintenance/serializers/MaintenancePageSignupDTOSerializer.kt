/*
 * Converts MaintenancePageSignupDTO to and from a kotlinx.serialization format as a structure with
 * one required element, a list of messages. MaintenancePageMessageDTOSerializer handles the list
 * items, so message defaults such as the language fallback apply here too. Decoding builds the DTO
 * only after the messages element has been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import com.melvedor.drarolio.maintenance.data.MaintenancePageMessageDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageSignupDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MaintenancePageSignupDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageSignupDTOSerializer : GeneratedSerializer<MaintenancePageSignupDTO> {
  /**
   * Slot 0 holds the list serializer, created once and shared by deserialize, serialize and
   * childSerializers().
   */
  private val childSerializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(MaintenancePageMessageDTOSerializer))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageSignupDTO",
    this,
    1,
  ).apply {
    addElement("messages", false)
  }

  override fun deserialize(input: Decoder): MaintenancePageSignupDTO = with(input.beginStructure(descriptor)) {
    var messages: List<MaintenancePageMessageDTO>? = null
    // bit n is set once element n has been read
    var mask = 0
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          messages = decodeSerializableElement(descriptor, 0, childSerializers[0]!!, messages) as List<MaintenancePageMessageDTO>?
          mask = mask or (1 shl 0)
          true
        }
        else -> {
          // The descriptor has one element, so any index other than 0 throws.
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    // Mask 1 means messages was read. Mask 0 means the input had no messages key, so the exception
    // is thrown. An empty list still sets the bit and passes.
    if (1 != (mask and 1)) throwMissingFieldException(mask, 1, descriptor)
    return@with MaintenancePageSignupDTO(
      messages!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    childSerializers[0]!!,
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageSignupDTO) = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<MaintenancePageMessageDTO>>, value.messages)
  }
}

/*
 * Converts MaintenancePageLoginDTO to and from a kotlinx.serialization format as three required
 * elements: light and dark style objects, and a list of messages.
 * MaintenancePageStylesDTOSerializer handles both style objects. deserialize collects elements in
 * any order, marks each in a bit mask, and builds the DTO only when all three are present.
 * serialize always writes all three, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import com.melvedor.drarolio.maintenance.data.MaintenancePageLoginDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageMessageDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageStylesDTO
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
 * Serializer for [MaintenancePageLoginDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageLoginDTOSerializer : GeneratedSerializer<MaintenancePageLoginDTO> {
  /**
   * Only slot 2 is filled. The message list serializer is built once here and shared by the
   * decode, encode and childSerializers() paths.
   */
  private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(MaintenancePageMessageDTOSerializer))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageLoginDTO",
    this,
    3,
  ).apply {
    addElement("stylesLight", false)
    addElement("stylesDark", false)
    addElement("messages", false)
  }

  override fun deserialize(input: Decoder): MaintenancePageLoginDTO = with(input.beginStructure(descriptor)) {
    var stylesLight: MaintenancePageStylesDTO? = null
    var stylesDark: MaintenancePageStylesDTO? = null
    var messages: List<MaintenancePageMessageDTO>? = null
    // bit n is set once element n has been read
    var mask = 0
    // Elements may arrive in any order; each branch stores its value, sets its bit and returns
    // true to keep reading.
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          stylesLight = decodeSerializableElement(descriptor, 0, MaintenancePageStylesDTOSerializer, stylesLight)
          mask = mask or (1 shl 0)
          true
        }
        1 -> {
          stylesDark = decodeSerializableElement(descriptor, 1, MaintenancePageStylesDTOSerializer, stylesDark)
          mask = mask or (1 shl 1)
          true
        }
        2 -> {
          // The cast back to List<MaintenancePageMessageDTO>? is needed because the array slot is
          // typed KSerializer<*>.
          messages = decodeSerializableElement(descriptor, 2, childSerializers[2]!!, messages) as List<MaintenancePageMessageDTO>?
          mask = mask or (1 shl 2)
          true
        }
        else -> {
          // Any index besides 0, 1 or 2 throws UnknownFieldException.
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    // Example: reading only stylesLight and messages gives mask 0b101 = 5. Since 5 is not 7, the
    // exception reports stylesDark as missing. Only after this check passes are the !! below sure
    // to succeed.
    if (7 != (mask and 7)) throwMissingFieldException(mask, 7, descriptor)
    return@with MaintenancePageLoginDTO(
      stylesLight!!,
      stylesDark!!,
      messages!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    MaintenancePageStylesDTOSerializer,
    MaintenancePageStylesDTOSerializer,
    childSerializers[2]!!,
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageLoginDTO) = encoder.encodeStructure(descriptor) {
    // Light and dark share one serializer, so a change to the style shape affects both alike.
    encodeSerializableElement(descriptor, 0, MaintenancePageStylesDTOSerializer, value.stylesLight)
    encodeSerializableElement(descriptor, 1, MaintenancePageStylesDTOSerializer, value.stylesDark)
    encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<MaintenancePageMessageDTO>>, value.messages)
  }
}

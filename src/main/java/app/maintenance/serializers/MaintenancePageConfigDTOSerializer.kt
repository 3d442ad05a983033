/*
 * Converts MaintenancePageConfigDTO to and from a kotlinx.serialization format as a structure of
 * four required elements: a URL string, a list of region strings, and nested login and signup
 * objects. The descriptor fixes the element names and indices. deserialize takes elements in
 * whatever order the decoder yields them and marks each one in a bit mask. serialize writes all
 * four in index order. The nested objects are delegated to MaintenancePageLoginDTOSerializer and
 * MaintenancePageSignupDTOSerializer, so their field rules apply inside this structure too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import com.melvedor.drarolio.maintenance.data.MaintenancePageConfigDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageLoginDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageSignupDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MaintenancePageConfigDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageConfigDTOSerializer : GeneratedSerializer<MaintenancePageConfigDTO> {
  /**
   * Slots follow the descriptor's element indices. Only slot 1 holds a serializer, the list of
   * strings, built once and reused by deserialize, serialize and childSerializers(). The other
   * slots stay null because those elements name their serializers directly.
   */
  private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(String.serializer()), null, null)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Passing this lets the descriptor take its element types from childSerializers(), and the count
   * 4 matches the four addElement calls below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageConfigDTO",
    this,
    4,
  ).apply {
    addElement("maintenancePageUrl", false)
    addElement("currentMaintenanceRegions", false)
    addElement("login", false)
    // each annotation is attached to the element added just before it
    pushAnnotation(JsonNames("blockLoginBannerForMaintenanceRegions"))
    addElement("signup", false)
    // Likewise, the signup object can be read from this alternative key, while output always uses
    // signup.
    pushAnnotation(JsonNames("blockSignupModalForAllRegions"))
  }

  /**
   * With url and login read, mask is 0b0101 = 5; with all four, 15. All four are required,
   * so any other mask throws before the DTO is built.
   */
  override fun deserialize(input: Decoder): MaintenancePageConfigDTO = with(input.beginStructure(descriptor)) {
    var maintenancePageUrl: String? = null
    var currentMaintenanceRegions: List<String>? = null
    var login: MaintenancePageLoginDTO? = null
    var signup: MaintenancePageSignupDTO? = null
    // bit n is set once element n has been read
    var mask = 0
    // The when decodes one element and also returns whether to go on, so the loop body is empty;
    // the loop stops when the decoder signals DECODE_DONE.
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          maintenancePageUrl = decodeStringElement(descriptor, 0)
          mask = mask or (1 shl 0)
          true
        }
        1 -> {
          // The list read so far is passed back in, so a repeated key reaches the decoder together
          // with the earlier value. The cast restores the element type that the untyped array slot
          // lost.
          currentMaintenanceRegions = decodeSerializableElement(descriptor, 1, childSerializers[1]!!, currentMaintenanceRegions) as List<String>?
          mask = mask or (1 shl 1)
          true
        }
        2 -> {
          login = decodeSerializableElement(descriptor, 2, MaintenancePageLoginDTOSerializer, login)
          mask = mask or (1 shl 2)
          true
        }
        3 -> {
          signup = decodeSerializableElement(descriptor, 3, MaintenancePageSignupDTOSerializer, signup)
          mask = mask or (1 shl 3)
          true
        }
        else -> {
          // An index outside 0..3 has no matching property and aborts decoding.
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    if (15 != (mask and 15)) throwMissingFieldException(mask, 15, descriptor)
    return@with MaintenancePageConfigDTO(
      maintenancePageUrl!!,
      currentMaintenanceRegions!!,
      login!!,
      signup!!,
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    childSerializers[1]!!,
    MaintenancePageLoginDTOSerializer,
    MaintenancePageSignupDTOSerializer,
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageConfigDTO) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.url)
    // The unchecked cast holds because slot 1 was built as ListSerializer(String.serializer()).
    encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<String>>, value.regions)
    encodeSerializableElement(descriptor, 2, MaintenancePageLoginDTOSerializer, value.login)
    encodeSerializableElement(descriptor, 3, MaintenancePageSignupDTOSerializer, value.signup)
  }
}

/*
 * Converts MaintenancePageMessageDTO to and from a kotlinx.serialization format as four elements.
 * title and body are required; language and parameters are optional and have defaults. When
 * decoding, a missing language becomes "en" and missing parameters become an empty list. When
 * encoding, those two are left out if they equal their defaults, unless the encoder asks for
 * defaults to be written. Items in parameters are handled by
 * MaintenancePageParameterDTOSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maintenance.serializers

import com.melvedor.drarolio.maintenance.data.MaintenancePageMessageDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageParameterDTO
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MaintenancePageMessageDTO].
 */
@OptIn(InternalSerializationApi::class)
public object MaintenancePageMessageDTOSerializer : GeneratedSerializer<MaintenancePageMessageDTO> {
  private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(MaintenancePageParameterDTOSerializer))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.melvedor.drarolio.maintenance.data.MaintenancePageMessageDTO",
    this,
    4,
  ).apply {
    // The true flag marks the element optional, so its absence is not an error; the same holds for
    // parameters below.
    addElement("language", true)
    addElement("title", false)
    addElement("body", false)
    addElement("parameters", true)
  }

  override fun deserialize(input: Decoder): MaintenancePageMessageDTO = with(input.beginStructure(descriptor)) {
    var language: String? = null
    var title: String? = null
    var body: String? = null
    var parameters: List<MaintenancePageParameterDTO>? = null
    // bit n is set once element n has been read
    var mask = 0
    loop@ while (
      when (val i = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> false
        0 -> {
          language = decodeStringElement(descriptor, 0)
          mask = mask or (1 shl 0)
          true
        }
        1 -> {
          title = decodeStringElement(descriptor, 1)
          mask = mask or (1 shl 1)
          true
        }
        2 -> {
          body = decodeStringElement(descriptor, 2)
          mask = mask or (1 shl 2)
          true
        }
        3 -> {
          // A repeated key passes the earlier list back to the decoder, and the cast restores the
          // element type lost in the untyped slot.
          parameters = decodeSerializableElement(descriptor, 3, childSerializers[3]!!, parameters) as List<MaintenancePageParameterDTO>?
          mask = mask or (1 shl 3)
          true
        }
        else -> {
          throw UnknownFieldException(i)
        }
      }
    ) {
    }
    endStructure(descriptor)
    // Only bits 1 and 2 (title and body) are required. Example: reading language, title and body
    // gives mask 0b0111 = 7; 7 and 6 is 6, so the check passes, and parameters falls back to an
    // empty list. Reading only title gives 2, which fails.
    if (6 != (mask and 6)) throwMissingFieldException(mask, 6, descriptor)
    return@with MaintenancePageMessageDTO(
      language ?: "en",
      title!!,
      body!!,
      parameters ?: listOf(),
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    childSerializers[3]!!,
  )

  override fun serialize(encoder: Encoder, value: MaintenancePageMessageDTO) = encoder.encodeStructure(descriptor) {
    // A language of "en" is omitted by default. Decoding that output yields "en" again, so a round
    // trip keeps the value.
    if (shouldEncodeElementDefault(descriptor, 0) || value.language != "en") encodeStringElement(descriptor, 0, value.language)
    encodeStringElement(descriptor, 1, value.title)
    encodeStringElement(descriptor, 2, value.body)
    // The list is compared by value, so any empty parameters list is skipped unless defaults are
    // requested.
    if (shouldEncodeElementDefault(descriptor, 3) || value.parameters != listOf<MaintenancePageParameterDTO>()) {
      encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<MaintenancePageParameterDTO>>, value.parameters)
    }
  }
}

/*
 * Converts NotificationUserNameParts to and from a kotlinx.serialization format as a structure of
 * three strings. The descriptor registers id, firstName and lastName in that order and attaches
 * JSON alternative names to the last two. deserialize collects elements in whatever order the
 * decoder reports them, records each in its own mask bit and rejects the input if any bit is
 * unset. serialize writes all three in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.data.generated

import com.melvedor.drarolio.notification.data.NotificationUserNameParts
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonNames

/**
 * Reads and writes NotificationUserNameParts: three required strings, id, firstName and lastName
 * (also read under the lowercase keys firstname and lastname).
 */
internal object NotificationUserNamePartsSerializer : GeneratedSerializer<NotificationUserNameParts> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.NotificationUserNameParts",
      this, 3).apply {
    addElement("id", false)
    addElement("firstName", false)
    // pushAnnotation applies to the element added just before it, so Json also accepts the key
    // firstname for firstName when decoding; encoding always writes firstName.
    pushAnnotation(JsonNames("firstname"))
    addElement("lastName", false)
    pushAnnotation(JsonNames("lastname"))
  }

  override fun deserialize(decoder: Decoder): NotificationUserNameParts {
    var input = decoder
    var structureDescriptor = descriptor
    val composite = input.beginStructure(structureDescriptor)
    // There is one bit per required element: bit 0 for id, bit 1 for firstName and bit 2 for
    // lastName.
    val missingFields = 0b111

    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var index = 0
    var mask = 0

    var loop = true
    while (loop) {
      index = composite.decodeElementIndex(structureDescriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          id = composite.decodeStringElement(structureDescriptor, 0)
          mask = mask or 0b1
        }
        1 -> {
          firstName = composite.decodeStringElement(structureDescriptor, 1)
          mask = mask or 0b10
        }
        2 -> {
          lastName = composite.decodeStringElement(structureDescriptor, 2)
          mask = mask or 0b100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(structureDescriptor)

    // Example: input with only id and lastName gives mask 0b101, and 0b101 and 0b111 is 0b101, not
    // 0b111, so decoding fails and the exception reports firstName as missing.
    if (missingFields != (mask and missingFields)) {
      throwMissingFieldException(mask, missingFields, descriptor)
    }
    // requireNotNull cannot fail here, because each set bit means its variable was assigned.
    return NotificationUserNameParts(
        id = requireNotNull(id),
        firstName = requireNotNull(firstName),
        lastName = requireNotNull(lastName),
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The element serializers are listed in descriptor index order, one StringSerializer per field.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer)

  override fun serialize(encoder: Encoder, value: NotificationUserNameParts) {
    var output = encoder
    var structureDescriptor = descriptor
    val composite = output.beginStructure(structureDescriptor)
    composite.encodeStringElement(structureDescriptor, 0, value.id)
    composite.encodeStringElement(structureDescriptor, 1, value.firstName)
    composite.encodeStringElement(structureDescriptor, 2, value.lastName)
    composite.endStructure(structureDescriptor)
  }
}

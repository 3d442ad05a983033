/*
 * Wraps one required PushNotificationDTO under the key "payload" and hands its encoding and
 * decoding to PushNotificationDTOSerializer. This object is the item serializer that the payload's
 * ListSerializer uses. deserialize collects element indices until DECODE_DONE and rejects input
 * that never supplied index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.data.generated

import com.melvedor.drarolio.notification.data.PushNotificationDTO
import com.melvedor.drarolio.notification.data.PushNotificationDTOSerializer
import com.melvedor.drarolio.notification.data.UndeliveredPushNotification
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
import kotlinx.serialization.internal.throwMissingFieldException

internal object UndeliveredPushNotificationSerializer : GeneratedSerializer<UndeliveredPushNotification> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.UndeliveredPushNotification",
      this, 1).apply {
    addElement("payload", false)
  }

  override fun deserialize(decoder: Decoder): UndeliveredPushNotification {
    var input = decoder
    var structureDescriptor = descriptor
    val composite = input.beginStructure(structureDescriptor)
    // Bit 0 stands for "payload", the only element, and it is required.
    val missingFields = 0b1

    var payload: PushNotificationDTO? = null
    var index = 0
    var mask = 0

    var loop = true
    while (loop) {
      index = composite.decodeElementIndex(structureDescriptor)
      // An unexpected index throws UnknownFieldException rather than being skipped here.
      when (index) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // The current value is handed back as previousValue, so a repeated key is decoded again
          // and the mask bit is set once more.
          payload = composite.decodeSerializableElement(structureDescriptor, 0, PushNotificationDTOSerializer, payload)
          mask = mask or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(structureDescriptor)

    // With no payload seen, the mask is 0 and this check fails, so the error comes from
    // throwMissingFieldException naming "payload" rather than from requireNotNull below.
    if (missingFields != (mask and missingFields)) {
      throwMissingFieldException(mask, missingFields, descriptor)
    }
    return UndeliveredPushNotification(payload = requireNotNull(payload))
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * childSerializers lists the element serializer at position 0, the same one that deserialize and
   * serialize use.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(PushNotificationDTOSerializer)

  override fun serialize(encoder: Encoder, value: UndeliveredPushNotification) {
    var output = encoder
    var structureDescriptor = descriptor
    val composite = output.beginStructure(structureDescriptor)
    composite.encodeSerializableElement(structureDescriptor, 0, PushNotificationDTOSerializer, value.payload)
    composite.endStructure(structureDescriptor)
  }
}

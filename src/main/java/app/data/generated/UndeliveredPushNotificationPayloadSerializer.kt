/*
 * Converts a one-element structure to and from any kotlinx.serialization format. serialize always
 * writes the list at index 0. deserialize asks the decoder for element indices until DECODE_DONE,
 * records each one in a bitmask and checks that mask after endStructure. Each list item goes
 * through UndeliveredPushNotificationSerializer, so the two objects together define the nested
 * shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.data.generated

import com.melvedor.drarolio.notification.data.UndeliveredPushNotification
import com.melvedor.drarolio.notification.data.UndeliveredPushNotificationPayload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes an object with one required element, "notifications", a list of
 * UndeliveredPushNotification.
 */
internal object UndeliveredPushNotificationPayloadSerializer :
    GeneratedSerializer<UndeliveredPushNotificationPayload> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.UndeliveredPushNotificationPayload",
      this, 1).apply {
    addElement("notifications", false)
  }

  override fun deserialize(decoder: Decoder): UndeliveredPushNotificationPayload {
    var input = decoder
    var structureDescriptor = descriptor
    val composite = input.beginStructure(structureDescriptor)
    // There is one bit per required element; 0b1 means element 0 must be seen.
    val missingFields = 0b1

    var notifications: List<UndeliveredPushNotification>? = null
    var index = 0
    var mask = 0

    var loop = true
    while (loop) {
      index = composite.decodeElementIndex(structureDescriptor)
      // Indices arrive in whatever order the format yields them, and any index other than 0 or
      // DECODE_DONE throws UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // The list decoded so far is passed as the previous value, so a repeated key is decoded
          // again while the mask bit simply stays set.
          notifications =
              composite.decodeSerializableElement(structureDescriptor, 0, ListSerializer(UndeliveredPushNotificationSerializer),
              notifications)
          mask = mask or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(structureDescriptor)

    // Example: for input {} the mask stays 0, and 0b1 and 0 gives 0, which differs from 0b1, so
    // throwMissingFieldException reports "notifications". After one decode the mask is 1 and the
    // check passes.
    if (missingFields != (mask and missingFields)) {
      throwMissingFieldException(mask, missingFields, descriptor)
    }
    // Past the mask check the list has been assigned, so requireNotNull only narrows the type.
    return UndeliveredPushNotificationPayload(notifications = requireNotNull(notifications))
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(ListSerializer(UndeliveredPushNotificationSerializer))

  /**
   * Writes the list even when it is empty, so any output read back through deserialize satisfies
   * the required-element check.
   */
  override fun serialize(encoder: Encoder, value: UndeliveredPushNotificationPayload) {
    var output = encoder
    var structureDescriptor = descriptor
    val composite = output.beginStructure(structureDescriptor)
    composite.encodeSerializableElement(structureDescriptor, 0, ListSerializer(UndeliveredPushNotificationSerializer),
        value.notifications)
    composite.endStructure(structureDescriptor)
  }
}

/*
 * Converts NotificationMessage to and from any kotlinx.serialization format as a five-element
 * structure of id, userId, message, priorityType and sender, with sender handled by
 * NotificationUserNamePartsSerializer. Decoding takes elements in whatever order the format
 * reports them, records each one in a bit mask and fills in defaults for the absent ones. Encoding
 * skips any field that equals that same default unless the format asks for defaults. The
 * file-level suppression lets the object use the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.notification.data

import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.data.generated.NotificationUserNamePartsSerializer

object NotificationMessageSerializer : GeneratedSerializer<NotificationMessage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationMessage", this, 5).apply {
            this.addElement("id", true)
            this.addElement("userId", true)
            this.addElement("message", true)
            this.addElement("priorityType", true)
            this.addElement("sender", true)
        }

    /**
     * Gives one serializer per element, in descriptor order, so the library can inspect the
     * structure's shape; index 4 must match the serializer used for sender in both directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer(), NotificationUserNamePartsSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NotificationMessage {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit n is set once element n has been read
        var bitMask = 0
        // Zero is only a placeholder, because bit 0 decides whether id was read: an explicit 0 in
        // the input is kept, while a missing id becomes -1.
        var id = 0
        var sender: NotificationUserNameParts? = null
        var userId: String? = null
        var message: String? = null
        var priorityType: String? = null

        var isDone = false
        while (!isDone) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    message = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    priorityType = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    // The sender read so far is passed in, and it is null unless the sender key
                    // already appeared earlier in the same object.
                    sender = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        NotificationUserNamePartsSerializer,
                        sender,
                    )
                    bitMask = bitMask or 0x10
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        // Runs only after DECODE_DONE and closes the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor)
        // The mask tells which fields were present; an absent id takes the default -1. For example,
        // reading only id and message gives 1 or 4 = 5.
        return NotificationMessage(
            if ((bitMask and 1) != 0) id else -1, userId ?: "", message ?: "", priorityType ?: "regular",
            sender ?: NotificationUserNameParts.EMPTY,
        )
    }

    override fun serialize(encoder: Encoder, value: NotificationMessage) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each field is written when the format wants defaults or the value differs from its
        // default (-1, an empty string, "regular", EMPTY). With defaults off, a message with id 7
        // and everything else at default encodes only id, and decoding that output gives back the
        // same values.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1) compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.userId != "") compositeEncoder.encodeStringElement(descriptor, 1, value.userId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.message != "") compositeEncoder.encodeStringElement(descriptor, 2, value.message)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.priorityType != "regular") compositeEncoder.encodeStringElement(descriptor, 3, value.priorityType)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.sender != NotificationUserNameParts.EMPTY) {
            compositeEncoder.encodeSerializableElement(descriptor, 4, NotificationUserNamePartsSerializer, value.sender)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Reads and writes the chat part of a notification by hand with kotlinx.serialization's
 * generated-serializer machinery, whose internal classes and functions the suppression lets this
 * file use. The descriptor fixes each field's index. deserialize takes fields in whatever order
 * the decoder gives them, records each one in a bitmask, and fails if type never arrived.
 * serialize leaves out id and title when they hold their defaults, unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.notification.data

import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationChatDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes NotificationChatDTO. Element indices follow the addElement order below.
 */
object NotificationChatDTOSerializer : GeneratedSerializer<NotificationChatDTO> {
    /**
     * The name and the count of three must stay in step with the elements added below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationChatDTO", this, 3).apply {
            // Only type is required; id and title fall back to their defaults.
            this.addElement("id", true)
            this.addElement("title", true)
            this.addElement("type", false)
        }

    /**
     * Order must match the descriptor: id, nullable title, type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NotificationChatDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit n is set once element n has been read
        var bitMask = 0
        var id: String? = null
        var title: String? = null
        var type: String? = null

        var isDone = false
        while (!isDone) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // The earlier title is passed in as the previous value, so a repeated key
                    // decodes against it.
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    bitMask = bitMask or 2
                }
                2 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // For example, input with id and title but no type leaves bitMask at 3; 3 and 4 is 0, so
        // the missing-field error names type.
        if (4 != (bitMask and 4)) throwMissingFieldException(bitMask, 4, descriptor)
        // A missing id becomes the empty string. type cannot be null here, because the check above
        // has already thrown when it was absent.
        return NotificationChatDTO(id ?: "", title, type!!)
    }

    override fun serialize(encoder: Encoder, value: NotificationChatDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An id of "" counts as the default and is written only when the encoder is configured to
        // encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != "") compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.title)
        }
        // type is required, so it is written every time.
        compositeEncoder.encodeStringElement(descriptor, 2, value.type)
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Reads and writes a push notification payload of nine fields, every one optional. The
 * descriptor's element order fixes indices 0 to 8, and childSerializers, the when branches in
 * deserialize and the encode calls in serialize all use those same indices. deserialize takes keys
 * in whatever order the input gives them, keeps each value in a local, and then builds the DTO
 * with a default for each field that was absent. serialize leaves out any field that still equals
 * that default, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.notification.data

import app.data.generated.NotificationUserNamePartsSerializer
import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationChatDTO
import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationMessage
import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationOrganization
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes PushNotificationDTO. The order of addElement calls fixes each field's index,
 * which deserialize and childSerializers rely on.
 */
object PushNotificationDTOSerializer : GeneratedSerializer<PushNotificationDTO> {
    /**
     * Built once and used for element 8 in childSerializers, deserialize and serialize alike.
     */
    private val membersSerializer = ListSerializer(NotificationUserNamePartsSerializer)

    /**
     * The count 9 must equal the number of addElement calls. Passing this lets the descriptor get
     * its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.PushNotificationDTO", this, 9).apply {
            // All nine elements are optional; a missing key takes the DTO's default.
            this.addElement("notificationId", true)
            this.addElement("title", true)
            this.addElement("subtitle", true)
            this.addElement("body", true)
            this.addElement("type", true)
            this.addElement("chat", true)
            this.addElement("message", true)
            this.addElement("organization", true)
            this.addElement("members", true)
        }

    /**
     * Must match the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        NotificationChatDTOSerializer.nullable, NotificationMessageSerializer.nullable, NotificationOrganizationSerializer.nullable,
        membersSerializer,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PushNotificationDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit n is set once element n has been read
        var bitMask = 0
        // An Int local cannot start as null, so it starts at 0. Bit 1 of the mask, not this value,
        // tells whether the key was present.
        var notificationId = 0
        var title: String? = null
        var subtitle: String? = null
        var body: String? = null
        var type: String? = null
        var chat: NotificationChatDTO? = null
        var message: NotificationMessage? = null
        var organization: NotificationOrganization? = null
        // Each of these locals is also handed back as the previous value when its element is
        // decoded.
        var members: List<NotificationUserNameParts>? = null

        var isDone = false
        while (!isDone) {
            // Indices arrive in input order, not descriptor order. Any index outside 0 to 8 throws
            // UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    notificationId = compositeDecoder.decodeIntElement(descriptor, 0)
                    // Element n sets bit 1 shl n, from 1 for notificationId up to 0x100 for
                    // members. Only bit 1 is read when the DTO is built; the string and object
                    // fields fall back through null checks instead.
                    bitMask = bitMask or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    subtitle = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    body = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    // An explicit JSON null is decoded here as a null chat, the same result as an
                    // absent key.
                    chat = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, NotificationChatDTOSerializer, chat)
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    message = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, NotificationMessageSerializer, message)
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    organization = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, NotificationOrganizationSerializer, organization)
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    members = compositeDecoder.decodeSerializableElement(descriptor, 8, membersSerializer, members)
                    bitMask = bitMask or 0x100
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: the input {"title":"Hi"} leaves bitMask at 2. That gives notificationId -1,
        // title "Hi", subtitle and body "", type "CHAT_MESSAGE", no chat, message or organization,
        // and an empty members list.
        return PushNotificationDTO(
            if ((bitMask and 1) != 0) notificationId else -1, title ?: "", subtitle ?: "", body ?: "", type ?: "CHAT_MESSAGE",
            chat, message, organization, members ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: PushNotificationDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise
        // only values that differ from the defaults in deserialize are written, so an id of -1 is
        // skipped while an id of 0 is written. Decoding that output gives the same values back.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.notificationId != -1) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.notificationId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != "") compositeEncoder.encodeStringElement(descriptor, 2, value.subtitle)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.body != "") compositeEncoder.encodeStringElement(descriptor, 3, value.body)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.type != "CHAT_MESSAGE") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.type)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.chat != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, NotificationChatDTOSerializer, value.chat)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, NotificationMessageSerializer, value.message)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.organization != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, NotificationOrganizationSerializer, value.organization)
        }
        // The check uses list equality, so any empty members list is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.members != emptyList<NotificationUserNameParts>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 8, membersSerializer, value.members)
        }
        // Must follow every element write, because it closes the structure opened by
        // beginStructure.
        compositeEncoder.endStructure(descriptor)
    }
}

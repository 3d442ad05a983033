/*
 * Reads and writes NotificationOrganization as a two-element structure of id and name, using the
 * library's internal serializer types. Decoding loops over element indices until DECODE_DONE,
 * marks each field it reads in a bit mask and defaults the missing ones. Encoding mirrors those
 * defaults, so default values are left out unless the format asks for them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.notification.data

import com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationOrganization
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NotificationOrganizationSerializer : GeneratedSerializer<NotificationOrganization> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.PushNotificationDTO.NotificationOrganization", this, 2).apply {
            this.addElement("id", true)
            this.addElement("name", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NotificationOrganization {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Bit n is set once element n has been read
        var bitMask = 0
        // Bit 0, not this starting value, decides the result. {"id":0} gives mask 1 and keeps 0,
        // while {"name":"Ops"} gives mask 2 and yields id -1 with name "Ops".
        var id = 0
        var name: String? = null

        var isDone = false
        while (!isDone) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return NotificationOrganization(if ((bitMask and 1) != 0) id else -1, name ?: "")
    }

    override fun serialize(encoder: Encoder, value: NotificationOrganization) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An id of -1 or an empty name is omitted unless shouldEncodeElementDefault returns true,
        // and either one decodes back to the same default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1) compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.endStructure(descriptor)
    }
}

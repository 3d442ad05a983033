/*
 * Writes and reads the notification settings as a structure with one optional boolean at element
 * index 0. serialize writes that element only when it is true or the format asks for defaults.
 * deserialize reads element indices until DECODE_DONE and rejects any index other than 0.
 */
package com.melvedor.drarolio.organizations.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [OrganizationSettingsDTO.NotificationSettings]; a missing allowUnmasking keeps
 * its default false.
 */
object NotificationSettingsSerializer : KSerializer<OrganizationSettingsDTO.NotificationSettings> {
    /**
     * The single element's position, 0, is the index that both serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.organizations.data.OrganizationSettingsDTO.NotificationSettings") {
            element<Boolean>("allowUnmasking", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: OrganizationSettingsDTO.NotificationSettings) {
        encoder.encodeStructure(descriptor) {
            // With a format that skips defaults, false is not written: allowUnmasking = false is
            // written as an empty object and reads back as false.
            if (shouldEncodeElementDefault(descriptor, 0) || value.allowUnmasking) {
                encodeBooleanElement(descriptor, 0, value.allowUnmasking)
            }
        }
    }

    override fun deserialize(decoder: Decoder): OrganizationSettingsDTO.NotificationSettings =
        decoder.decodeStructure(descriptor) {
            // Seeded with the value that an absent element keeps, so an empty structure decodes to
            // false.
            var allowUnmasking = false
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If the format gives the element more than once, each read overwrites the
                    // last.
                    0 -> allowUnmasking = decodeBooleanElement(descriptor, 0)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            OrganizationSettingsDTO.NotificationSettings(allowUnmasking)
        }
}

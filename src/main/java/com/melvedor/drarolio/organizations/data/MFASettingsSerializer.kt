/*
 * Reads and writes MFASettings, whose one element is the exempt period, as a structure with a
 * single entry. The period goes through a contextual Number serializer, so the format's
 * SerializersModule decides how the number is encoded. Decoding loops over the reported indices,
 * and it throws when the period never arrives.
 */
package com.melvedor.drarolio.organizations.data

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [OrganizationSettingsDTO.MFASettings]. Number has no built-in serializer, so the
 * period goes through the contextual one the SerializersModule registers.
 */
object MFASettingsSerializer : KSerializer<OrganizationSettingsDTO.MFASettings> {
    /**
     * The Number serializer is looked up in the encoder's or decoder's serializersModule at run
     * time. Serialization fails if that module registers none.
     */
    private val periodSerializer = ContextualSerializer(Number::class)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.organizations.data.OrganizationSettingsDTO.MFASettings") {
            // Becomes element index 0, the only index serialize writes and deserialize accepts.
            element("mfExemptPeriodInSeconds", periodSerializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: OrganizationSettingsDTO.MFASettings) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, periodSerializer, value.mfExemptPeriodInSeconds)
        }
    }

    override fun deserialize(decoder: Decoder): OrganizationSettingsDTO.MFASettings =
        decoder.decodeStructure(descriptor) {
            var period: Number? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If the key appears more than once, the last value read is kept.
                    0 -> period = decodeSerializableElement(descriptor, 0, periodSerializer)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // Unlike the push payload's fields, this field is required. When it is absent,
            // MissingFieldException names the field and the descriptor's serial name.
            OrganizationSettingsDTO.MFASettings(
                period ?: throw MissingFieldException("mfExemptPeriodInSeconds", descriptor.serialName),
            )
        }
}

/*
 * Decodes and encodes a colour pair, background then text, as two required string elements at
 * indices 0 and 1. The same index order is used in the descriptor, the decode loop and the
 * encoder.
 */
package com.melvedor.drarolio.announcements.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * Hand-written serializer of [BannerConfigStylesDTO]: both colours are required.
 */
object BannerConfigStylesDTOSerializer : KSerializer<BannerConfigStylesDTO> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.announcements.data.BannerConfigStylesDTO") {
            element<String>("backgroundColor")
            element<String>("textColor")
        }

    override fun deserialize(decoder: Decoder): BannerConfigStylesDTO {
        val input = decoder.beginStructure(descriptor)
        var backgroundColor: String? = null
        var textColor: String? = null
        while (true) {
            // Keys may come in any order. An index outside 0 and 1 throws, and DECODE_DONE ends
            // the loop.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> backgroundColor = input.decodeStringElement(descriptor, 0)
                1 -> textColor = input.decodeStringElement(descriptor, 1)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // Either colour absent throws a SerializationException, so {"backgroundColor":"#fff"}
        // alone fails on textColor. The strings are taken as given, with no check of their format.
        return BannerConfigStylesDTO(
            backgroundColor ?: throw SerializationException("Field 'backgroundColor' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            textColor ?: throw SerializationException("Field 'textColor' is required for type with serial name '${descriptor.serialName}', but it was missing"),
        )
    }

    override fun serialize(encoder: Encoder, value: BannerConfigStylesDTO) {
        val output = encoder.beginStructure(descriptor)
        // Both colours are always written, background first.
        output.encodeStringElement(descriptor, 0, value.backgroundColor)
        output.encodeStringElement(descriptor, 1, value.textColor)
        output.endStructure(descriptor)
    }
}

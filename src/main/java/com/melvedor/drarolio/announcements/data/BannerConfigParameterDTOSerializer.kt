/*
 * Decodes and encodes one banner parameter as three required elements: a string key, a value of
 * any JSON shape handled by JsonAnySerializer, and a string type. Each missing element makes
 * decoding throw a SerializationException that names it.
 */
package com.melvedor.drarolio.announcements.data

import app.serialization.JsonAnySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * Hand-written serializer of [BannerConfigParameterDTO]: the value is any JSON value, through [JsonAnySerializer].
 */
object BannerConfigParameterDTOSerializer : KSerializer<BannerConfigParameterDTO> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.announcements.data.BannerConfigParameterDTO") {
            element<String>("key")
            // The value element uses JsonAnySerializer's descriptor, so its shape is whatever that
            // serializer accepts, not a fixed type.
            element("value", JsonAnySerializer.descriptor)
            element<String>("type")
        }

    override fun deserialize(decoder: Decoder): BannerConfigParameterDTO {
        val input = decoder.beginStructure(descriptor)
        var key: String? = null
        var value: Any? = null
        var type: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = input.decodeStringElement(descriptor, 0)
                // The value is Any?, so a value that JsonAnySerializer decodes to null stays null
                // here and triggers the same required-field error as an absent key.
                1 -> value = input.decodeSerializableElement(descriptor, 1, JsonAnySerializer)
                2 -> type = input.decodeStringElement(descriptor, 2)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // The checks run in key, value, type order, so input lacking both key and type reports
        // only key.
        return BannerConfigParameterDTO(
            key ?: throw SerializationException("Field 'key' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            value ?: throw SerializationException("Field 'value' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            type ?: throw SerializationException("Field 'type' is required for type with serial name '${descriptor.serialName}', but it was missing"),
        )
    }

    override fun serialize(encoder: Encoder, value: BannerConfigParameterDTO) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.key)
        // Encoding writes all three elements every time, in index order, with the value passed
        // back through JsonAnySerializer.
        output.encodeSerializableElement(descriptor, 1, JsonAnySerializer, value.value)
        output.encodeStringElement(descriptor, 2, value.type)
        output.endStructure(descriptor)
    }
}

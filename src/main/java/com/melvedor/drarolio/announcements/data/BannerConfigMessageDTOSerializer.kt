/*
 * Decodes and encodes one banner message. Title and body are required strings, while language and
 * parameters are optional and fall back to the values BannerConfigMessageDTO gives them when built
 * from title and body alone. Encoding leaves out an optional element equal to that default unless
 * the encoder is set to write defaults.
 */
package com.melvedor.drarolio.announcements.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * Hand-written serializer of [BannerConfigMessageDTO]: language and parameters may be absent and then take the
 * class defaults; defaults are not written out.
 */
object BannerConfigMessageDTOSerializer : KSerializer<BannerConfigMessageDTO> {

    private val parametersSerializer = ListSerializer(BannerConfigParameterDTOSerializer)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO") {
            // Marking language and parameters optional here lets the decoder accept input without
            // them instead of reporting them missing.
            element<String>("language", isOptional = true)
            element<String>("title")
            element<String>("body")
            element("parameters", parametersSerializer.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): BannerConfigMessageDTO {
        val input = decoder.beginStructure(descriptor)
        var language: String? = null
        var title: String? = null
        var body: String? = null
        var parameters: List<BannerConfigParameterDTO>? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> language = input.decodeStringElement(descriptor, 0)
                1 -> title = input.decodeStringElement(descriptor, 1)
                2 -> body = input.decodeStringElement(descriptor, 2)
                3 -> parameters = input.decodeSerializableElement(descriptor, 3, parametersSerializer)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // The DTO is first built from the required fields, so its own defaults fill language and
        // parameters. Copy then replaces only what was decoded, so {"title":"A","body":"B"} keeps
        // both defaults.
        val message = BannerConfigMessageDTO(
            title = title ?: throw SerializationException("Field 'title' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            body = body ?: throw SerializationException("Field 'body' is required for type with serial name '${descriptor.serialName}', but it was missing"),
        )
        return message.copy(
            language = language ?: message.language,
            parameters = parameters ?: message.parameters,
        )
    }

    override fun serialize(encoder: Encoder, value: BannerConfigMessageDTO) {
        // A message built from the same title and body supplies the defaults to compare against,
        // so this stays in step with the class's default values.
        val defaults = BannerConfigMessageDTO(title = value.title, body = value.body)
        val output = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault reflects the encoder's setting for default values. For
        // example, a message whose language equals the default is omitted unless that setting asks
        // for defaults.
        if (value.language != defaults.language || output.shouldEncodeElementDefault(descriptor, 0)) {
            output.encodeStringElement(descriptor, 0, value.language)
        }
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.body)
        if (value.parameters != defaults.parameters || output.shouldEncodeElementDefault(descriptor, 3)) {
            output.encodeSerializableElement(descriptor, 3, parametersSerializer, value.parameters)
        }
        output.endStructure(descriptor)
    }
}

/*
 * Decodes and encodes the banner config as a structure of three elements: light styles, dark
 * styles and a list of messages, each through its own hand-written serializer. The descriptor's
 * element order fixes the indices 0, 1 and 2 that deserialize and serialize both use, so
 * reordering elements means changing all three places together.
 */
package com.melvedor.drarolio.announcements.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/**
 * Hand-written serializer of [AnnouncementBannerConfigDTO]: both style sets and the messages are required.
 */
object AnnouncementBannerConfigDTOSerializer : KSerializer<AnnouncementBannerConfigDTO> {

    /**
     * Built once and shared by the descriptor, deserialize and serialize, so all three use the
     * same list element serializer.
     */
    private val messagesSerializer = ListSerializer(BannerConfigMessageDTOSerializer)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO") {
            element("stylesLight", BannerConfigStylesDTOSerializer.descriptor)
            element("stylesDark", BannerConfigStylesDTOSerializer.descriptor)
            element("messages", messagesSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): AnnouncementBannerConfigDTO {
        val input = decoder.beginStructure(descriptor)
        var stylesLight: BannerConfigStylesDTO? = null
        var stylesDark: BannerConfigStylesDTO? = null
        var messages: List<BannerConfigMessageDTO>? = null
        while (true) {
            // Elements arrive in input order, not index order. Each index fills its own slot, and
            // the loop ends only when the decoder reports DECODE_DONE.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> stylesLight = input.decodeSerializableElement(descriptor, 0, BannerConfigStylesDTOSerializer)
                1 -> stylesDark = input.decodeSerializableElement(descriptor, 1, BannerConfigStylesDTOSerializer)
                2 -> messages = input.decodeSerializableElement(descriptor, 2, messagesSerializer)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        // The required checks run after endStructure, and none of the three has a default. A
        // config with both styles but no "messages" key throws the 'messages'
        // SerializationException.
        return AnnouncementBannerConfigDTO(
            stylesLight ?: throw SerializationException("Field 'stylesLight' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            stylesDark ?: throw SerializationException("Field 'stylesDark' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            messages ?: throw SerializationException("Field 'messages' is required for type with serial name '${descriptor.serialName}', but it was missing"),
        )
    }

    override fun serialize(encoder: Encoder, value: AnnouncementBannerConfigDTO) {
        val output = encoder.beginStructure(descriptor)
        // All three elements are always written, in index order.
        output.encodeSerializableElement(descriptor, 0, BannerConfigStylesDTOSerializer, value.stylesLight)
        output.encodeSerializableElement(descriptor, 1, BannerConfigStylesDTOSerializer, value.stylesDark)
        output.encodeSerializableElement(descriptor, 2, messagesSerializer, value.messages)
        output.endStructure(descriptor)
    }
}

/*
 * Reads and writes the template form response as a class structure through kotlinx.serialization's
 * composite decoder and encoder, addressing each element by its index in the descriptor. The
 * descriptor fixes the indices 0 to 3 that both directions use, and the nested field list goes
 * through one list serializer built from MessageTemplateFieldDTOSerializer. Decoding takes
 * elements in whatever order the input gives until the decoder reports done, then checks the
 * required key. Encoding writes type first and then the optional elements the encoder's default
 * policy allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.templatemessage.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.MissingFieldException

/**
 * Serializer of [MessageTemplateFormResponseDTO]: "type" is required, the others fall back to the
 * constructor defaults when absent and are written only when they differ from them.
 */
object MessageTemplateFormResponseSerializer : KSerializer<MessageTemplateFormResponseDTO> {
    /**
     * Built once and shared by the descriptor, deserialize and serialize, so the children element
     * always has the same element serializer.
     */
    private val childrenSerializer = ListSerializer(MessageTemplateFieldDTOSerializer)

    /**
     * The position of each element here is its index in deserialize and serialize. Reordering
     * these lines without renumbering both methods would read and write the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.melvedor.drarolio.templatemessage.data.MessageTemplateFormResponseDTO"
    ) {
        element("type", String.serializer().descriptor)
        element("isAcknowledged", Boolean.serializer().descriptor, isOptional = true)
        element("isAffirmative", Boolean.serializer().descriptor, isOptional = true)
        element("children", childrenSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MessageTemplateFormResponseDTO {
        val input = decoder.beginStructure(descriptor)
        // type starts as null, so its absence can be detected after the loop. The other three
        // start at the values the DTO uses when a key is missing.
        var type: String? = null
        var acknowledged = false
        var affirmative = false
        var children: List<MessageTemplateFieldDTO> = emptyList()
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = input.decodeStringElement(descriptor, 0)
                1 -> acknowledged = input.decodeBooleanElement(descriptor, 1)
                2 -> affirmative = input.decodeBooleanElement(descriptor, 2)
                // A repeated children key is decoded with the list read so far as the previous
                // value, which the list serializer extends instead of replacing.
                3 -> children = input.decodeSerializableElement(descriptor, 3, childrenSerializer, children)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The check runs after the whole structure is read. For example, input holding only
        // isAcknowledged true throws here, naming type and this serial name.
        if (type == null) throw MissingFieldException("type", descriptor.serialName)
        return MessageTemplateFormResponseDTO(type, acknowledged, affirmative, children)
    }

    override fun serialize(encoder: Encoder, value: MessageTemplateFormResponseDTO) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // With an encoder that skips defaults, a false flag is omitted and a true one is written.
        // An encoder that encodes defaults writes both.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.acknowledged) {
            output.encodeBooleanElement(descriptor, 1, value.acknowledged)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.isAffirmative) {
            output.encodeBooleanElement(descriptor, 2, value.isAffirmative)
        }
        // The same rule holds for the list: an empty children list is left out unless the encoder
        // asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.children.isNotEmpty()) {
            output.encodeSerializableElement(descriptor, 3, childrenSerializer, value.children)
        }
        output.endStructure(descriptor)
    }
}

/*
 * Converts MessageTemplateFormRequestDTO to and from a structured format that has a single
 * element, "children", at index 0. serialize writes that element with the DTO's own child
 * serializer and closes the structure. deserialize reads element indexes until the decoder reports
 * the end. It records in a bitmask whether "children" appeared, then passes the mask and the value
 * to the DTO constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.templatemessage.form

import kotlinx.serialization.encoding.Encoder as StructuredEncoder
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedDescriptor
import kotlinx.serialization.internal.GeneratedSerializer as ProfileVisibilityGridHolder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer as ValueSerializer

/** Generated serializer for [MessageTemplateFormRequestDTO], whose only element is "children". */
object MessageTemplateFormRequestSerializer : ProfileVisibilityGridHolder<MessageTemplateFormRequestDTO> {

    /**
     * The descriptor declares one element; passing false to addElement marks "children" as not
     * optional.
     */
    override val descriptor: TypeDescriptor = GeneratedDescriptor(
        "com.melvedor.drarolio.templatemessage.data.MessageTemplateFormRequestDTO",
        this,
        1,
    ).apply { addElement("children", false) }

    /**
     * Reuses the DTO's own serializer for the list, so encoding and decoding agree on the element
     * type.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(
        MessageTemplateFormRequestDTO.childSerializers[0],
    )

    /**
     * beginStructure and endStructure bracket the single element write; the two calls must stay
     * paired.
     */
    override fun serialize(encoder: StructuredEncoder, value: MessageTemplateFormRequestDTO) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor, 0, MessageTemplateFormRequestDTO.childSerializers[0], value.children
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: ValueDecoder): MessageTemplateFormRequestDTO {
        val input = decoder.beginStructure(descriptor)

        val childSerializers = MessageTemplateFormRequestDTO.childSerializers

        // Bit 0 is set once "children" is decoded; if the input lacks it, the mask stays 0 and
        // children stays null.
        var seenMask1 = 0
        var children: List<MessageTemplateFieldDTO>? = null
        var index = 0
        var flag = true

        while (flag) {
            // A result of -1 means the decoder has no more elements and ends the loop; 0 is the
            // only index this descriptor defines.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // The value decoded so far is handed back in, which is null the first time the
                    // key appears.
                    children = input.decodeSerializableElement(descriptor, index, childSerializers[index], children) as List<MessageTemplateFieldDTO>?
                    seenMask1 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Called only after the loop has consumed every element, so the decoder leaves the
        // structure in a finished state.
        input.endStructure(descriptor)

        // The mask goes to the constructor together with the value, so it can tell an absent
        // "children" from a present one.
        return MessageTemplateFormRequestDTO(seenMask1, children)
    }
}

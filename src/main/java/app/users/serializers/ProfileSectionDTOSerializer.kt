/*
 * Converts ProfileSectionDTO to and from a seven-element structure that can nest. Element 5 is a
 * list of sections encoded by this same object, and element 6 is a list of FieldModel values
 * resolved polymorphically. Unlike the field serializers, three elements (labelOptions, sections,
 * fields) are optional. Decoding substitutes an empty list when one is absent, and encoding may
 * omit one that equals an empty list. Only id, label, sectionId and maxFields are required by the
 * decode mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ProfileSectionDTOSerializer : GeneratedSerializer<ProfileSectionDTO> {
    /**
     * Slot 2 caches the string-list serializer for labelOptions. Slot 6 caches a list serializer
     * whose elements go through PolymorphicSerializer(FieldModel::class), so each field's concrete
     * type is looked up at run time in the serializers module in use.
     */
    private val childSerializers: Array<KSerializer<*>?> =
        arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, ListSerializer(PolymorphicSerializer(FieldModel::class)))

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(ProfileSectionDTO::class.java.name, this, 7).apply {
            addElement("id", false)
            addElement("label", false)
            // true marks labelOptions as optional, so input may leave it out and deserialize falls
            // back to an empty list.
            addElement("labelOptions", true)
            addElement("sectionId", false)
            addElement("maxFields", false)
            // sections and fields are also optional. Their bits 5 and 6 are outside the required
            // mask of 27.
            addElement("sections", true)
            addElement("fields", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Element serializers in index order. Index 5 builds a list serializer around this object
     * itself, which is how nested sections are described.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        childSerializers[2]!!,
        String.serializer(),
        Int.serializer(),
        ListSerializer(ProfileSectionDTOSerializer),
        childSerializers[6]!!,
    )

    /**
     * Reads elements into locals and records them in the bitmask. It then requires only the bits
     * for id, label, sectionId and maxFields, and fills the three optional lists with empty lists
     * when absent.
     */
    override fun deserialize(decoder: Decoder): ProfileSectionDTO {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers

        var id: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var sectionId: String? = null
        // Not used as a fallback: bit 4 is required, so an input without maxFields throws before
        // construction.
        var maxFields = 0
        var sections: List<ProfileSectionDTO>? = null
        // Typed List<*> because the polymorphic list serializer comes from the untyped cache. It
        // is cast to List<FieldModel> when the DTO is built.
        var fields: List<*>? = null

        // Bit n is set once element n has been read.
        var index: Int
        var bitField = 0
        while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or (1 shl 0)
                }

                1 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label,
                    )
                    bitField = bitField or (1 shl 1)
                }

                2 -> {
                    labelOptions = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2]!!,
                        labelOptions,
                    ) as List<String>?
                    bitField = bitField or (1 shl 2)
                }

                3 -> {
                    sectionId = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitField = bitField or (1 shl 3)
                }

                4 -> {
                    maxFields = compositeDecoder.decodeIntElement(descriptor, 4)
                    bitField = bitField or (1 shl 4)
                }

                5 -> {
                    // Each nested section is decoded by a fresh call to this object's deserialize,
                    // so nesting depth follows the input with no limit set here.
                    sections = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        ListSerializer(ProfileSectionDTOSerializer),
                        sections,
                    )
                    bitField = bitField or (1 shl 5)
                }

                6 -> {
                    // Each entry is decoded polymorphically. An entry whose type is not registered
                    // with FieldModel in the module fails inside this call.
                    fields = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        childSerializers[6]!!,
                        fields,
                    ) as List<*>?
                    bitField = bitField or (1 shl 6)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 6. All seven read gives 127.
        // With only the non-optional id, label, sectionId and maxFields read it is
        // 1 + 2 + 8 + 16 = 27.
        if (27 != (bitField and 27)) throwMissingFieldException(bitField, 27, descriptor)
        // Absent optional lists become empty lists. label has no fallback because its bit is
        // required, although a present null is accepted.
        return ProfileSectionDTO(
            id!!,
            label,
            labelOptions ?: emptyList(),
            sectionId!!,
            maxFields,
            sections ?: emptyList(),
            fields as List<FieldModel>? ?: emptyList(),
        )
    }

    /**
     * Always writes id, label, sectionId and maxFields. Each optional list is written only when it
     * is non-empty or when the encoder asks for defaults to be encoded.
     */
    override fun serialize(encoder: Encoder, value: ProfileSectionDTO) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        // The comparison uses list equality, so any empty list counts as the default. For example,
        // labelOptions = [] with an encoder that skips defaults is omitted, and deserialize then
        // restores it as an empty list.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.labelOptions != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, value.labelOptions)
        }
        compositeEncoder.encodeStringElement(descriptor, 3, value.sectionId)
        compositeEncoder.encodeIntElement(descriptor, 4, value.maxFields)
        // Nested sections are written with the recursive list serializer and omitted under the
        // same empty-list rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.sections != emptyList<ProfileSectionDTO>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, ListSerializer(ProfileSectionDTOSerializer), value.sections)
        }
        // The cached polymorphic list serializer is cast to List<FieldModel>, so each field is
        // written with its own registered serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.fields != emptyList<FieldModel>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<List<FieldModel>>, value.fields)
        }
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Converts ProfileTextFieldDTO to and from a twelve-element structure, indices 0 to 11, whose last
 * two elements are the nullable strings text and placeholder. The descriptor names the elements in
 * index order. deserialize collects them in any order into locals, tracks arrivals in a bitmask
 * and requires all twelve before calling the constructor. serialize emits every element in index
 * order, so its output always satisfies that requirement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProfileTextFieldDTOSerializer : GeneratedSerializer<ProfileTextFieldDTO> {
    /**
     * Per-index serializer cache with twelve slots. Only slot 2 is populated, with the string-list
     * serializer used for labelOptions on both the encode and decode paths and by
     * childSerializers().
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, null, null)

    /**
     * The DTO's Java class name serves as serial name, with twelve elements declared. Each
     * addElement below takes the next index, so the order of these calls fixes every index used
     * later in this object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(ProfileTextFieldDTO::class.java.name, this, 12).apply {
            addElement("id", false)
            addElement("label", false)
            addElement("labelOptions", false)
            addElement("fieldId", false)
            addElement("visibility", false)
            addElement("isSynced", false)
            addElement("isEditable", false)
            addElement("isRemovable", false)
            addElement("isRequired", false)
            addElement("validationRegex", false)
            // text is a nullable string but not optional, so the input must include it, though its
            // value may be null.
            addElement("text", false)
            addElement("placeholder", false)
        }

    /**
     * The DTO is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Serializers in the same order as the addElement calls, which the descriptor uses to describe
     * each element. An element added to the descriptor needs a matching entry here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        childSerializers[2]!!,
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Loops until DECODE_DONE, storing each decoded element and setting bit n for index n. It then
     * checks the mask for all twelve bits and builds the DTO from the locals in index order.
     */
    override fun deserialize(decoder: Decoder): ProfileTextFieldDTO {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers

        var id: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var fieldId: String? = null
        var visibility: String? = null
        // The false starting values for the four flags are never used unless decoded. Leaving a
        // flag out leaves its bit clear, and the mask check throws.
        var isSynced = false
        var isEditable = false
        var isRemovable = false
        var isRequired = false
        var validationRegex: String? = null
        var text: String? = null
        var placeholder: String? = null

        // Bit n is set once element n has been read.
        var bitField = 0
        var index: Int
        while (true) {
            // Element indices come in input order. An index with no branch below reaches else and
            // throws UnknownFieldException.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or (1 shl 0)
                }

                1 -> {
                    // The existing label is passed as the prior value. A null input still marks
                    // bit 1 as present.
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label,
                    )
                    bitField = bitField or (1 shl 1)
                }

                2 -> {
                    // The cast returns the untyped decode result to List<String>.
                    labelOptions = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2]!!,
                        labelOptions,
                    ) as List<String>?
                    bitField = bitField or (1 shl 2)
                }

                3 -> {
                    fieldId = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitField = bitField or (1 shl 3)
                }

                4 -> {
                    visibility = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitField = bitField or (1 shl 4)
                }

                5 -> {
                    isSynced = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    bitField = bitField or (1 shl 5)
                }

                6 -> {
                    isEditable = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    bitField = bitField or (1 shl 6)
                }

                7 -> {
                    isRemovable = compositeDecoder.decodeBooleanElement(descriptor, 7)
                    bitField = bitField or (1 shl 7)
                }

                8 -> {
                    isRequired = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    bitField = bitField or (1 shl 8)
                }

                9 -> {
                    validationRegex = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        validationRegex,
                    )
                    bitField = bitField or (1 shl 9)
                }

                10 -> {
                    // Decoded with the plain nullable String serializer, so text may be null yet
                    // still sets bit 10.
                    text = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        text,
                    )
                    bitField = bitField or (1 shl 10)
                }

                11 -> {
                    placeholder = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        placeholder,
                    )
                    bitField = bitField or (1 shl 11)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Ends the structure begun by beginStructure, once DECODE_DONE has been seen.
        compositeDecoder.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 11. All twelve read gives
        // 4095. Only text and placeholder read gives 1024 + 2048 = 3072.
        if (4095 != (bitField and 4095)) throwMissingFieldException(bitField, 4095, descriptor)
        // The mask check guarantees that id, fieldId, visibility and labelOptions were each
        // assigned a non-null decoded value, so the !! operators and the cast cannot fail.
        return ProfileTextFieldDTO(
            id!!,
            label,
            labelOptions as List<String>,
            fieldId!!,
            visibility!!,
            isSynced,
            isEditable,
            isRemovable,
            isRequired,
            validationRegex,
            text,
            placeholder,
        )
    }

    /**
     * Emits every element from 0 to 11 with no default skipping. Nullable strings pass through
     * encodeNullableSerializableElement, which leaves the representation of null to the format.
     */
    override fun serialize(encoder: Encoder, value: ProfileTextFieldDTO) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        // The cache is typed KSerializer<*>, so slot 2 is cast back to the string-list serializer
        // it holds.
        compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, value.labelOptions)
        compositeEncoder.encodeStringElement(descriptor, 3, value.fieldId)
        compositeEncoder.encodeStringElement(descriptor, 4, value.visibility)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.isSynced)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.isEditable)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.isRemovable)
        compositeEncoder.encodeBooleanElement(descriptor, 8, value.isRequired)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.validationRegex)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.text)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.placeholder)
        // Closes the structure after the last element has been written.
        compositeEncoder.endStructure(descriptor)
    }
}

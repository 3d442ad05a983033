/*
 * Converts ProfileOtherFieldDTO to and from a ten-element structure, indices 0 to 9. It uses the
 * same scheme as the other field serializers but stops after validationRegex and carries no value
 * element. The descriptor fixes names and indices. The decoder fills locals, marks each arrival in
 * a bitmask and needs all ten bits before constructing. The encoder always writes all ten elements
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileOtherFieldDTO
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

object ProfileOtherFieldDTOSerializer : GeneratedSerializer<ProfileOtherFieldDTO> {
    /**
     * Ten slots, one per element. Only index 2 holds a serializer, the string-list one for
     * labelOptions, reused by decoding, encoding and childSerializers().
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null)

    /**
     * Ten slots are reserved, and the addElement calls below take indices 0 to 9 in call order.
     * Reordering them changes which branch of deserialize handles each name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(ProfileOtherFieldDTO::class.java.name, this, 10).apply {
            addElement("id", false)
            addElement("label", false)
            addElement("labelOptions", false)
            addElement("fieldId", false)
            addElement("visibility", false)
            addElement("isSynced", false)
            addElement("isEditable", false)
            addElement("isRemovable", false)
            addElement("isRequired", false)
            // Every element is registered as not optional, including nullable ones such as
            // validationRegex, so each must appear in the input even when its value is null.
            addElement("validationRegex", false)
        }

    /**
     * There are no type parameters on the DTO, hence an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Serializers listed in the same index order as the addElement calls. The descriptor relies on
     * them to describe each element, so the two lists must grow together.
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
    )

    /**
     * Loops over decoded element indices until DECODE_DONE, assigning each to its local and
     * setting bit n for index n. It then requires bits 0 to 9 before building the DTO.
     */
    override fun deserialize(decoder: Decoder): ProfileOtherFieldDTO {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers

        var id: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var fieldId: String? = null
        var visibility: String? = null
        // The four booleans start false, but that value is never used unless decoded, because a
        // missing boolean leaves its bit clear and the mask check throws.
        var isSynced = false
        var isEditable = false
        var isRemovable = false
        var isRequired = false
        var validationRegex: String? = null

        // Bit n is set once element n has been read.
        var bitField = 0
        var index: Int
        while (true) {
            // Indices arrive in input order, not descriptor order. Any index outside 0 to 9
            // reaches the else branch and throws UnknownFieldException.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or (1 shl 0)
                }

                1 -> {
                    // A null label is valid and still counts as present for bit 1.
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

                else -> throw UnknownFieldException(index)
            }
        }

        // Pairs with beginStructure at the top of the method and runs once the loop has seen
        // DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // 1023 has bits 0 through 9 set, one per element. Input that omits only validationRegex
        // gives 1023 - 512 = 511, which differs, so decoding throws, naming the elements whose
        // bits are clear.
        if (1023 != (bitField and 1023)) throwMissingFieldException(bitField, 1023, descriptor)
        // After the mask check, the !! operators and the cast are certain to succeed, because each
        // of those locals was set by a decode call that yields a non-null value.
        return ProfileOtherFieldDTO(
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
        )
    }

    /**
     * Writes the ten elements in index order, with nothing skipped, so decoding this output passes
     * the 1023 mask check.
     */
    override fun serialize(encoder: Encoder, value: ProfileOtherFieldDTO) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        // The cache holds KSerializer<*>, so slot 2 is cast back to the string-list serializer it
        // was built as.
        compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, value.labelOptions)
        compositeEncoder.encodeStringElement(descriptor, 3, value.fieldId)
        compositeEncoder.encodeStringElement(descriptor, 4, value.visibility)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.isSynced)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.isEditable)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.isRemovable)
        compositeEncoder.encodeBooleanElement(descriptor, 8, value.isRequired)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.validationRegex)
        compositeEncoder.endStructure(descriptor)
    }
}

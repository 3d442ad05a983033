/*
 * Converts ProfileNumericFieldDTO to and from any kotlinx.serialization format as a fixed
 * structure of twelve elements, indexed 0 to 11. The descriptor fixes each element's name and
 * index. deserialize and serialize address elements by those same indices, and childSerializers()
 * lists each element's serializer in that order. Decoding gathers values into locals, records in a
 * bitmask which indices arrived, and builds the DTO only when all twelve were seen. Encoding
 * writes all twelve elements every time, so its output carries every key the decoder demands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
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

object ProfileNumericFieldDTOSerializer : GeneratedSerializer<ProfileNumericFieldDTO> {
    /**
     * Cache of element serializers indexed like the descriptor. Only slot 2, the string-list
     * serializer for labelOptions, is filled, so childSerializers(), deserialize and serialize all
     * share one ListSerializer instance.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, null, null)

    /**
     * The serial name is the DTO's Java class name and twelve slots are reserved. Each addElement
     * below takes the next index, so the order of these calls defines the indices used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(ProfileNumericFieldDTO::class.java.name, this, 12).apply {
            // false marks the element as not optional. There is no fallback value for it, so input
            // lacking it fails the mask check in deserialize.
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
            // value is read and written with the nullable String serializer, so it travels as text
            // or null, and it must still be present.
            addElement("value", false)
            addElement("placeholder", false)
        }

    /**
     * The DTO takes no type arguments, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Per-element serializers in descriptor index order. The descriptor was built with this object
     * and describes its elements from them, so a new element needs an entry here at the same
     * position as its addElement call.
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
     * Reads elements in whatever order the decoder yields them, stores each in a local, then
     * checks that all twelve arrived before calling the constructor with arguments in descriptor
     * order.
     */
    override fun deserialize(decoder: Decoder): ProfileNumericFieldDTO {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers

        var id: String? = null
        var label: String? = null
        var labelOptions: List<String>? = null
        var fieldId: String? = null
        var visibility: String? = null
        // These false and null starting values never reach the constructor, because the mask check
        // after the loop rejects input that skipped any element.
        var isSynced = false
        var isEditable = false
        var isRemovable = false
        var isRequired = false
        var validationRegex: String? = null
        var value: String? = null
        var placeholder: String? = null

        // Bit n is set once element n has been read.
        var bitField = 0
        var index: Int
        while (true) {
            // decodeElementIndex gives the next element's index, or DECODE_DONE when the structure
            // ends. A repeated key overwrites the local and sets the same bit again, so the last
            // occurrence wins.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitField = bitField or (1 shl 0)
                }

                1 -> {
                    // The current local is passed as the previous value for the element. A null
                    // input still sets bit 1, since the mask records presence, not a non-null
                    // value.
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label,
                    )
                    bitField = bitField or (1 shl 1)
                }

                2 -> {
                    // The cast restores the element type that is lost by fetching the serializer
                    // from the untyped array.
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
                    value = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        value,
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

        // Closes the structure opened by beginStructure. This happens before the mask check, so
        // the two calls stay paired on the normal path.
        compositeDecoder.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 11. All twelve read gives
        // 0xFFF = 4095. Only id and fieldId read gives 0b1001 = 9.
        if (4095 != (bitField and 4095)) throwMissingFieldException(bitField, 4095, descriptor)
        // The !! operators and the List<String> cast cannot fail here. The mask check guarantees
        // that id, fieldId, visibility and labelOptions were each assigned by a decode call with a
        // non-null result type.
        return ProfileNumericFieldDTO(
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
            value,
            placeholder,
        )
    }

    /**
     * Writes all twelve elements in index order with no skipping of defaults. Nullable elements go
     * through encodeNullableSerializableElement, which leaves it to the format how null is
     * written.
     */
    override fun serialize(encoder: Encoder, value: ProfileNumericFieldDTO) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        // The cast is needed because the cache is typed KSerializer<*>. Slot 2 holds
        // ListSerializer(String.serializer()), so the cast matches.
        compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, value.labelOptions)
        compositeEncoder.encodeStringElement(descriptor, 3, value.fieldId)
        compositeEncoder.encodeStringElement(descriptor, 4, value.visibility)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.isSynced)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.isEditable)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.isRemovable)
        compositeEncoder.encodeBooleanElement(descriptor, 8, value.isRequired)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.validationRegex)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.value)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.placeholder)
        compositeEncoder.endStructure(descriptor)
    }
}

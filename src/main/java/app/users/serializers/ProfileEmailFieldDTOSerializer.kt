/*
 * Converts email profile field data to and from ProfileEmailFieldDTO through twelve required
 * elements declared in descriptor, indices 0 to 11. deserialize loops over the indices the decoder
 * reports, stores each value and marks its bit in a mask. It then checks that the mask equals 4095
 * before constructing the DTO. serialize writes the same elements in index order. The only
 * non-scalar element, labelOptions, is a string list whose serializer sits in the private
 * childSerializers array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Besides serialize and deserialize, this object supplies per-element serializers through
 * childSerializers() and an empty typeParametersSerializers().
 */
object ProfileEmailFieldDTOSerializer : GeneratedSerializer<ProfileEmailFieldDTO> {
    /**
     * Index 2 holds the labelOptions list serializer; every other slot is null and unused.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, null, null)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO",
        this,
        12,
    ).apply {
        // These calls fix the element indices, with id as 0, email as 10 and placeholder as 11.
        // The false flag makes each one required, so input lacking even a nullable element such as
        // placeholder fails the mask check.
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
        addElement("email", false)
        addElement("placeholder", false)
    }

    /**
     * The decoder may present elements in any order. An index outside 0 to 11 throws
     * UnknownFieldException, and any unread element leads to MissingFieldException after the loop.
     */
    override fun deserialize(decoder: Decoder): ProfileEmailFieldDTO {
        val composite = decoder.beginStructure(descriptor)
        val defaultSerializers = this.childSerializers
        // one bit per element index that was read from the input
        var bitMap = 0
        var id: String? = null
        var label: String? = null
        var labelOptions: List<*>? = null
        var fieldId: String? = null
        var visibility: String? = null
        var isSynced = false
        var isEditable = false
        var isRemovable = false
        var isRequired = false
        var validationRegex: String? = null
        var email: String? = null
        var placeholder: String? = null

        while (true) {
            // DECODE_DONE signals that the structure has no more elements and breaks out of the
            // loop.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMap = bitMap or (1 shl 0)
                }

                1 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        label,
                    )
                    bitMap = bitMap or (1 shl 1)
                }

                2 -> {
                    // The stored list serializer decodes labelOptions, and the current value is
                    // passed in case the element repeats. The result stays List<*> until the
                    // constructor call casts it.
                    labelOptions = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        defaultSerializers[2]!!,
                        labelOptions,
                    ) as List<*>?
                    bitMap = bitMap or (1 shl 2)
                }

                3 -> {
                    fieldId = composite.decodeStringElement(descriptor, 3)
                    bitMap = bitMap or (1 shl 3)
                }

                4 -> {
                    visibility = composite.decodeStringElement(descriptor, 4)
                    bitMap = bitMap or (1 shl 4)
                }

                5 -> {
                    isSynced = composite.decodeBooleanElement(descriptor, 5)
                    bitMap = bitMap or (1 shl 5)
                }

                6 -> {
                    isEditable = composite.decodeBooleanElement(descriptor, 6)
                    bitMap = bitMap or (1 shl 6)
                }

                7 -> {
                    isRemovable = composite.decodeBooleanElement(descriptor, 7)
                    bitMap = bitMap or (1 shl 7)
                }

                8 -> {
                    isRequired = composite.decodeBooleanElement(descriptor, 8)
                    bitMap = bitMap or (1 shl 8)
                }

                9 -> {
                    validationRegex = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        validationRegex,
                    )
                    bitMap = bitMap or (1 shl 9)
                }

                10 -> {
                    // email is a nullable string, so an explicit null is accepted; index 10 adds
                    // 1024 to the mask.
                    email = composite.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        email,
                    )
                    bitMap = bitMap or (1 shl 10)
                }

                11 -> {
                    placeholder = composite.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        placeholder,
                    )
                    bitMap = bitMap or (1 shl 11)
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        // endStructure is called before the mask check so that the decoder completes the structure
        // first.
        composite.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 11. With id, fieldId,
        // visibility and email present it is 1 + 8 + 16 + 1024 = 1049.
        if (4095 != (bitMap and 4095)) throwMissingFieldException(bitMap, 4095, descriptor)
        // With the mask full, id, fieldId and visibility were each assigned by
        // decodeStringElement, which makes the !! assertions hold.
        return ProfileEmailFieldDTO(
            id!!,
            label,
            labelOptions as MutableList<String>,
            fieldId!!,
            visibility!!,
            isSynced,
            isEditable,
            isRemovable,
            isRequired,
            validationRegex,
            email,
            placeholder,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * The order must match the addElement calls: plain string serializers for id, fieldId and
     * visibility, nullable ones for label, validationRegex, email and placeholder, and the stored
     * list serializer at index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val labelOptionsSerializer = childSerializers[2]!!
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            labelOptionsSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }
    /**
     * Every element is passed to the encoder in index order; nullable values go through
     * encodeNullableSerializableElement, so a null email is handed over rather than skipped.
     */
    override fun serialize(encoder: Encoder, value: ProfileEmailFieldDTO) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
        output.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<String>>, value.labelOptions)
        output.encodeStringElement(descriptor, 3, value.fieldId)
        output.encodeStringElement(descriptor, 4, value.visibility)
        output.encodeBooleanElement(descriptor, 5, value.isSynced)
        output.encodeBooleanElement(descriptor, 6, value.isEditable)
        output.encodeBooleanElement(descriptor, 7, value.isRemovable)
        output.encodeBooleanElement(descriptor, 8, value.isRequired)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.validationRegex)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.email)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.placeholder)
        output.endStructure(descriptor)
    }
}

/*
 * Converts dropdown profile field data to and from ProfileDropdownFieldDTO through twelve required
 * elements, indices 0 to 11, declared in descriptor. Two elements are string lists: labelOptions
 * at index 2 and options at index 10. Both use serializers kept in the private childSerializers
 * array, which deserialize, serialize and childSerializers() share. deserialize collects elements
 * in any order and records each index in a bit mask. It refuses to build the DTO unless the mask
 * covers all twelve.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProfileDropdownFieldDTOSerializer : GeneratedSerializer<ProfileDropdownFieldDTO> {
    /**
     * Twelve slots, one per element. Only indices 2 and 10 hold list serializers, and they are the
     * only slots the methods read.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, ListSerializer(String.serializer()), null)

    /**
     * The count 12 must equal the number of addElement calls below. Passing this lets the
     * descriptor obtain its element descriptors from childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO",
        this,
        12,
    ).apply {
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
        addElement("options", false)
        addElement("selectedOption", false)
    }

    override fun deserialize(decoder: Decoder): ProfileDropdownFieldDTO {
        val composite = decoder.beginStructure(descriptor)
        // A local alias for the stored array, used for the two list elements.
        val defaultSerializers = this.childSerializers
        // one bit per element index that was read from the input
        var bitMap = 0
        var id: String? = null
        var label: String? = null
        var labelOptions: List<*>? = null
        var fieldId: String? = null
        var visibility: String? = null
        // These booleans start false only so that they have a value. A boolean still counts as
        // present only after its bit is set, because the check requires every element.
        var isSynced = false
        var isEditable = false
        var isRemovable = false
        var isRequired = false
        var validationRegex: String? = null
        var options: List<*>? = null
        var selectedOption: String? = null

        while (true) {
            // Indices come back in input order, not declaration order, and the loop ends when the
            // decoder returns DECODE_DONE.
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
                    // options is decoded as a non-nullable list with the serializer stored at
                    // index 10; the constructor call later casts it to MutableList<String>.
                    options = composite.decodeSerializableElement(
                        descriptor,
                        10,
                        defaultSerializers[10]!!,
                        options,
                    ) as List<*>?
                    bitMap = bitMap or (1 shl 10)
                }

                11 -> {
                    // selectedOption may be null and sets bit 2048 for index 11.
                    selectedOption = composite.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        selectedOption,
                    )
                    bitMap = bitMap or (1 shl 11)
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The mask uses bits 0 to 11. Input carrying only id, label and options gives 1 + 2 + 1024
        // = 1027, which differs from 4095, so the missing elements are reported through
        // throwMissingFieldException.
        if (4095 != (bitMap and 4095)) throwMissingFieldException(bitMap, 4095, descriptor)
        // Reaching this line means every bit was set, so id, fieldId and visibility hold decoded
        // strings and the !! assertions pass.
        return ProfileDropdownFieldDTO(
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
            options as MutableList<String>,
            selectedOption,
        )
    }

    /**
     * Empty because ProfileDropdownFieldDTO has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * The returned entries line up index for index with the addElement order. Slots 2 and 10 reuse
     * the stored list serializers, and the three nullable strings are wrapped with .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = this.childSerializers
        val labelOptionsSerializer = childSerializers[2]!!
        val optionsSerializer = childSerializers[10]!!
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
            optionsSerializer,
            StringSerializer.nullable,
        )
    }
    override fun serialize(encoder: Encoder, value: ProfileDropdownFieldDTO) {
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
        // options goes through the same stored serializer that deserialize uses for index 10, cast
        // so it accepts value.options.
        output.encodeSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<List<String>>, value.options)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.selectedOption)
        output.endStructure(descriptor)
    }
}

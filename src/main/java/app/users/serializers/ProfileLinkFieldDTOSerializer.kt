package app.users.serializers

import U1.j
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import zd.P_2

/**
 * Serializer for ProfileLinkFieldDTO. The descriptor's indices 0 to 11 must line up with the when
 * branches, the childSerializers order and the bitMap bits.
 */
object ProfileLinkFieldDTOSerializer : GeneratedSerializer<ProfileLinkFieldDTO> {
    /**
     * The serial name is the model's qualified name, and the count 12 must match the addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO",
        this,
        12,
    ).apply {
        // Each element is registered as non-optional. The call order gives url index 10 and
        // placeholder index 11.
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
        addElement("url", false)
        addElement("placeholder", false)
    }

    override fun deserialize(decoder: Decoder): ProfileLinkFieldDTO {
        val composite = decoder.beginStructure(descriptor)
        val defaultSerializers = ProfileLinkFieldDTO.`$childSerializers`
        // one bit per element index that was read from the input
        var bitMap = 0
        // Unread elements keep these starting values, null or false, with their bitMap bits clear.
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
        var url: String? = null
        var placeholder: String? = null

        // Element order in the input is free, and only DECODE_DONE ends the loop.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A repeated key replaces the previous value, and its bit stays set once.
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
                    // labelOptions goes through the model's child serializer at index 2, shared
                    // with childSerializers, and is cast to List<*>?.
                    labelOptions = composite.decodeSerializableElement(
                        descriptor,
                        2,
                        defaultSerializers[2],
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
                    // url is nullable, so an explicit null is accepted and still marks bit 10.
                    url = composite.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        url,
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

        // The structure is closed after DECODE_DONE and before construction.
        composite.endStructure(descriptor)
        // bitMap is passed first as the record of which elements were read. With id, isRequired
        // and url present it is 1 + 256 + 1024 = 1281.
        return ProfileLinkFieldDTO(
            bitMap,
            id,
            label,
            labelOptions,
            fieldId,
            visibility,
            isSynced,
            isEditable,
            isRemovable,
            isRequired,
            validationRegex,
            url,
            placeholder,
            null,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        P_2.b

    /**
     * Entry n serializes element n. Index 2 comes from the model so it matches deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val labelOptionsSerializer = ProfileLinkFieldDTO.`$childSerializers`[2]
        return arrayOf(
            StringSerializer,
            j.Q(StringSerializer),
            labelOptionsSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            j.Q(StringSerializer),
            j.Q(StringSerializer),
            j.Q(StringSerializer),
        )
    }
    /**
     * write$Self on the model writes the fields between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: ProfileLinkFieldDTO) {
        val output = encoder.beginStructure(descriptor)
        ProfileLinkFieldDTO.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}

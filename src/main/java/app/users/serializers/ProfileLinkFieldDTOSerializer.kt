/*
 * Converts link profile field data to and from ProfileLinkFieldDTO through twelve required
 * elements declared in descriptor, indices 0 to 11. deserialize reads elements as the decoder
 * reports them and marks each index in a bit mask. Only when all twelve bits are set does it build
 * the DTO, casting labelOptions to List<String>. serialize emits the same elements in index order.
 * The labelOptions list serializer is kept in the private childSerializers array and reused by all
 * three methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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

object ProfileLinkFieldDTOSerializer : GeneratedSerializer<ProfileLinkFieldDTO> {
    /**
     * Only index 2 holds a serializer, the list of strings for labelOptions; the remaining slots
     * are null.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, null, null)

    /**
     * The element count of 12 must match the twelve addElement calls, and this serializer supplies
     * the element serializers through childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO",
        this,
        12,
    ).apply {
        // Call order sets the indices, with id as 0, url as 10 and placeholder as 11. Every
        // element is marked required, so the mask check in deserialize needs all twelve to be
        // present.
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

    /**
     * Any index outside 0 to 11 throws UnknownFieldException, and any element left unread throws
     * MissingFieldException once the loop ends.
     */
    override fun deserialize(decoder: Decoder): ProfileLinkFieldDTO {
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
        var url: String? = null
        var placeholder: String? = null

        // Loops until DECODE_DONE, taking indices in the order the input presents them. A repeated
        // element sets its bit again without harm, and the later value wins.
        while (true) {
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
                    // fieldId at index 3 adds 8 to the mask.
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
                    // url is a nullable string, so an explicit null is accepted and still sets bit
                    // 1024.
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

        // The structure is closed before the mask check so that the decoder finishes reading it.
        composite.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 11. With id, isRequired and
        // url present it is 1 + 256 + 1024 = 1281.
        if (4095 != (bitMap and 4095)) throwMissingFieldException(bitMap, 4095, descriptor)
        // All bits being set guarantees that id, fieldId and visibility were assigned decoded
        // strings, so the !! assertions succeed. labelOptions is cast to List<String> for the
        // constructor.
        return ProfileLinkFieldDTO(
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
            url,
            placeholder,
        )
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * One serializer per element in addElement order: the stored list serializer at index 2, and
     * .nullable wrappers for label, validationRegex, url and placeholder.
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
     * Writes each element in index order, nulls included through
     * encodeNullableSerializableElement, and closes the structure after placeholder.
     */
    override fun serialize(encoder: Encoder, value: ProfileLinkFieldDTO) {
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
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.url)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.placeholder)
        output.endStructure(descriptor)
    }
}

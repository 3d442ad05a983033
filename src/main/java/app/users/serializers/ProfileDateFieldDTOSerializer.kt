/*
 * Converts profile date field data to and from ProfileDateFieldDTO through a twelve-element layout
 * declared in descriptor, with indices 0 to 11. deserialize takes elements in whatever order the
 * decoder reports them and sets a bit for each index it reads. It builds the DTO only when all
 * twelve bits are set. serialize writes the same twelve elements back in index order. The private
 * childSerializers array holds the one list serializer, so deserialize, serialize and
 * childSerializers() all use the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.users.serializers

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer

object ProfileDateFieldDTOSerializer : GeneratedSerializer<ProfileDateFieldDTO> {
    /**
     * One slot per element index. Only index 2, the labelOptions list of strings, needs a stored
     * serializer; the other slots stay null and are never read.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()), null, null, null, null, null, null, null, null, null)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO",
        this,
        12,
    ).apply {
        // Element indices follow the order of these calls, so id is 0 and placeholder is 11. The
        // false flag marks every element as required, which is why the mask check in deserialize
        // also demands the nullable ones.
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
        addElement("date", false)
        addElement("placeholder", false)
    }

    /**
     * An element missing from the input ends in MissingFieldException, and an index outside 0 to
     * 11 ends in UnknownFieldException. The DTO is built only after endStructure and the mask
     * check both pass.
     */
    override fun deserialize(decoder: Decoder): ProfileDateFieldDTO {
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
        var date: LocalDate? = null
        var placeholder: String? = null

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    // OR-ing a bit that is already set changes nothing, so if id appears twice the
                    // mask stays valid and the later string replaces the earlier one.
                    bitMap = bitMap or (1 shl 0)
                }

                1 -> {
                    // The current label is passed as the previous value, so the decoder receives
                    // the earlier result if label repeats. An explicit null is accepted and leaves
                    // label null.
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
                    // The date is read as ISO 8601 calendar-date text through
                    // LocalDateIso8601Serializer and may be null. For index 10 the bit added to
                    // the mask is 1024.
                    date = composite.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        LocalDateIso8601Serializer,
                        date,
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

        // endStructure runs before the mask check so that the decoder has finished the whole
        // structure; the check then sees every element that was read.
        composite.endStructure(descriptor)
        // The mask records which elements were read, using bits 0 to 11. Input with only id,
        // fieldId and date gives 1 + 8 + 1024 = 1033, and all twelve give 4095.
        if (4095 != (bitMap and 4095)) throwMissingFieldException(bitMap, 4095, descriptor)
        // Once all twelve bits are set, id, fieldId and visibility have each received a decoded
        // non-null string, so these !! assertions hold here.
        return ProfileDateFieldDTO(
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
            date,
            placeholder,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Returns one serializer per element in index order, matching the addElement calls. Nullable
     * elements use .nullable wrappers, and index 2 reuses the stored list serializer instead of
     * building a new one.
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
            LocalDateIso8601Serializer.nullable,
            StringSerializer.nullable,
        )
    }
    /**
     * Hands every element to the encoder in index order, null values included through
     * encodeNullableSerializableElement, mirroring the layout that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: ProfileDateFieldDTO) {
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
        output.encodeNullableSerializableElement(descriptor, 10, LocalDateIso8601Serializer, value.date)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.placeholder)
        // Closes the structure opened by beginStructure and must follow the last element write.
        output.endStructure(descriptor)
    }
}

/*
 * Reads and writes RoleDTO as a thirteen-element structure, using the same index loop, seen-bit
 * mask and default-skipping scheme as the department serializer. Only id must appear in the input;
 * every other element takes a default when absent, and an absent createdAt takes the clock reading
 * at decode time. Nested values use ShiftDTOSerializer, RoleNoteDTOSerializer and
 * DepartmentDTOSerializer, and the last of these encodes roles through this object again. The
 * element named displayPosition is written from and read into the DTO's order property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.locating.data.ShiftDTO
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RoleDTOSerializer : GeneratedSerializer<RoleDTO> {
    /**
     * Slots 10 and 11 cache the list serializers for shifts and notes. The other eleven slots stay
     * null and only keep indices aligned with the descriptor.
     */
    private val childSerializers: Array<KSerializer<*>?> by lazy {
        arrayOf(null, null, null, null, null, null, null, null, null, null, ListSerializer(ShiftDTOSerializer), ListSerializer(RoleNoteDTOSerializer), null)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.locating.data.RoleDTO", this, 13).apply {
            addElement("id", isOptional = false)
            addElement("name", isOptional = true)
            addElement("pagerNumber", isOptional = true)
            addElement("startTime", isOptional = true)
            addElement("endTime", isOptional = true)
            addElement("duration", isOptional = true)
            addElement("displayPosition", isOptional = true)
            addElement("createdAt", isOptional = true)
            addElement("updatedAt", isOptional = true)
            addElement("currentShift", isOptional = true)
            addElement("shifts", isOptional = true)
            addElement("notes", isOptional = true)
            addElement("department", isOptional = true)
        }

    /**
     * The nullable entries mark the elements whose DTO property accepts null: pagerNumber,
     * updatedAt, currentShift and department. createdAt travels as ISO-8601 text through
     * InstantIso8601Serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = this.childSerializers
        return arrayOf(Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), InstantIso8601Serializer, InstantIso8601Serializer.nullable, ShiftDTOSerializer.nullable, childSerializers[10]!!, childSerializers[11]!!, DepartmentDTOSerializer.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RoleDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers
        // Bit mask of the elements read from the input
        var seen = 0
        var id = 0
        var name: String? = null
        var pagerNumber: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration = 0
        // Held under its serial name and passed to RoleDTO as order at construction.
        var displayPosition = 0
        // Null here means createdAt was absent, because the non-null Instant serializer yields a
        // value whenever the element is present.
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var currentShift: ShiftDTO? = null
        var shifts: List<*>? = null
        var notes: List<*>? = null
        var department: DepartmentDTO? = null
        var decoding = true
        while (decoding) {
            // Each element sets bit 1 shl index, from 1 for id up to 0x1000 for department.
            // Reading id, shifts and department gives 1 or 0x400 or 0x1000 = 0x1401.
            when (val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Unlike name, pagerNumber may be an explicit null in the input, so it goes
                    // through the nullable path.
                    pagerNumber = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), pagerNumber)
                    seen = seen or 4
                }
                3 -> {
                    startTime = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    endTime = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    duration = composite.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    displayPosition = composite.decodeIntElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // The prior value is passed so the decoder can merge or replace an element
                    // that occurs more than once.
                    createdAt = composite.decodeSerializableElement(descriptor, 7, InstantIso8601Serializer, createdAt)
                    seen = seen or 0x80
                }
                8 -> {
                    updatedAt = composite.decodeNullableSerializableElement(descriptor, 8, InstantIso8601Serializer, updatedAt)
                    seen = seen or 0x100
                }
                9 -> {
                    currentShift = composite.decodeNullableSerializableElement(descriptor, 9, ShiftDTOSerializer, currentShift)
                    seen = seen or 0x200
                }
                10 -> {
                    shifts = composite.decodeSerializableElement(descriptor, 10, childSerializers[10] as DeserializationStrategy<List<*>>, shifts)
                    seen = seen or 0x400
                }
                11 -> {
                    notes = composite.decodeSerializableElement(descriptor, 11, childSerializers[11] as DeserializationStrategy<List<*>>, notes)
                    seen = seen or 0x800
                }
                12 -> {
                    department = composite.decodeNullableSerializableElement(descriptor, 12, DepartmentDTOSerializer, department)
                    seen = seen or 0x1000
                }
                else -> {
                    // Indices above 12 have no field and stop decoding.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Only id is required; absent elements take RoleDTO's defaults.
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
        // Absent strings become "", absent lists become empty and an absent createdAt becomes the
        // current instant. Input holding only id = 3 gives a role with empty name and times,
        // duration and order 0, and null pager, shift and department.
        return RoleDTO(
            id = id, name = name ?: "", pagerNumber = pagerNumber, startTime = startTime ?: "", endTime = endTime ?: "", duration = duration,
            order = displayPosition, createdAt = createdAt ?: Clock.System.now(), updatedAt = updatedAt, currentShift = currentShift,
            shifts = shifts as List<ShiftDTO>? ?: listOf(), notes = notes as List<RoleNoteDTO>? ?: emptyList(), department = department,
        )
    }

    override fun serialize(encoder: Encoder, value: RoleDTO) {
        val output = encoder.beginStructure(descriptor)
        // id is always written. Each later element is written only when the format wants defaults
        // or the value differs from its decode default.
        output.encodeIntElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
        // A null pagerNumber is skipped, so an explicit null is written only when the format asks
        // for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.pagerNumber != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.pagerNumber)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.startTime != "") output.encodeStringElement(descriptor, 3, value.startTime)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.endTime != "") output.encodeStringElement(descriptor, 4, value.endTime)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.duration != 0) output.encodeIntElement(descriptor, 5, value.duration)
        // The order property goes out under index 6, that is, the serial name displayPosition.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.order != 0) output.encodeIntElement(descriptor, 6, value.order)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.createdAt != Clock.System.now()) output.encodeSerializableElement(descriptor, 7, InstantIso8601Serializer, value.createdAt)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.updatedAt != null) output.encodeNullableSerializableElement(descriptor, 8, InstantIso8601Serializer, value.updatedAt)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.currentShift != null) output.encodeNullableSerializableElement(descriptor, 9, ShiftDTOSerializer, value.currentShift)
        // Under a default-skipping format, a role with no shifts leaves out element 10, and
        // decoding restores listOf() for it.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.shifts != listOf<ShiftDTO>()) {
            output.encodeSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<List<ShiftDTO>>, value.shifts)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.notes != emptyList<RoleNoteDTO>()) {
            output.encodeSerializableElement(descriptor, 11, childSerializers[11] as KSerializer<List<RoleNoteDTO>>, value.notes)
        }
        // department is encoded with DepartmentDTOSerializer, whose roles are encoded by this
        // object again, so the nesting depth follows the data.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.department != null) output.encodeNullableSerializableElement(descriptor, 12, DepartmentDTOSerializer, value.department)
        output.endStructure(descriptor)
    }
}

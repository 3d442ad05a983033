/*
 * Reads and writes DepartmentDTO for kotlinx.serialization as a five-element structure: id, name,
 * picture, roles and favouritedRoles, in that index order. deserialize loops over the element
 * indices the decoder reports and records each one in a bit mask. It then builds the DTO, giving
 * absent optional elements their defaults. serialize always writes id, and writes any other
 * element only when it differs from its default or the format asks for defaults. Role lists go
 * through RoleDTOSerializer, which encodes each role's department through this object again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.models.ImageDTOSerializer
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.locating.data.RoleDTO
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DepartmentDTOSerializer : GeneratedSerializer<DepartmentDTO> {
    /**
     * Only the two list slots (indices 3 and 4) hold serializers, and the lazy array builds them
     * once. The null slots keep positions aligned with descriptor indices.
     */
    private val childSerializers: Array<KSerializer<*>?> by lazy { arrayOf(null, null, null, ListSerializer(RoleDTOSerializer), ListSerializer(RoleDTOSerializer)) }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.locating.data.DepartmentDTO", this, 5).apply {
            addElement("id", isOptional = false)
            addElement("name", isOptional = true)
            addElement("picture", isOptional = true)
            addElement("roles", isOptional = true)
            addElement("favouritedRoles", isOptional = true)
        }

    /**
     * Gives one serializer per element index. The descriptor, built with this object, takes its
     * element descriptors from this array, so the order must match the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = this.childSerializers
        return arrayOf(Int.serializer(), String.serializer(), ImageDTOSerializer.nullable, childSerializers[3]!!, childSerializers[4]!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DepartmentDTO {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = this.childSerializers
        // Bit mask of the elements read from the input
        var seen = 0
        var id = 0
        var name: String? = null
        var picture: ImageDTO? = null
        var roles: List<*>? = null
        var favouritedRoles: List<*>? = null
        var decoding = true
        while (decoding) {
            // -1 means the decoder has no more elements. Element i sets bit 1 shl i, so reading id
            // and roles leaves seen = 1 or 8 = 9.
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
                    // The earlier value is handed back to the decoder, which matters only if the
                    // same element occurs more than once in the input.
                    picture = composite.decodeNullableSerializableElement(descriptor, 2, ImageDTOSerializer, picture)
                    seen = seen or 4
                }
                3 -> {
                    roles = composite.decodeSerializableElement(descriptor, 3, childSerializers[3] as DeserializationStrategy<List<*>>, roles)
                    seen = seen or 8
                }
                4 -> {
                    favouritedRoles = composite.decodeSerializableElement(descriptor, 4, childSerializers[4] as DeserializationStrategy<List<*>>, favouritedRoles)
                    seen = seen or 0x10
                }
                else -> {
                    // An index outside 0..4 cannot be mapped to a field and stops decoding.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Only id is required; elements absent from the input take the DTO's defaults.
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
        // The unchecked casts hold because the lists came from ListSerializer(RoleDTOSerializer).
        // For example, input with only id = 7 yields name "", a null picture and two empty lists.
        return DepartmentDTO(id, name ?: "", picture, roles as List<RoleDTO>? ?: listOf(), favouritedRoles as List<RoleDTO>? ?: listOf())
    }

    override fun serialize(encoder: Encoder, value: DepartmentDTO) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        // With a format that leaves defaults out, an empty name is omitted, and decoding restores
        // it as "", so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.picture != null) output.encodeNullableSerializableElement(descriptor, 2, ImageDTOSerializer, value.picture)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.roles != listOf<RoleDTO>()) {
            output.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<RoleDTO>>, value.roles)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.favouritedRoles != listOf<RoleDTO>()) {
            output.encodeSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<RoleDTO>>, value.favouritedRoles)
        }
        output.endStructure(descriptor)
    }
}

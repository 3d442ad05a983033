/*
 * Converts MFExemptOrganizationDTO to and from any kotlinx.serialization format as a two-element
 * structure, with id at index 0 and name at index 1. The descriptor built in init is passed to
 * every encoder and decoder call, so the names, indexes and child serializers must stay in the
 * same order everywhere. Both elements are required, and decoding fails unless each one was read.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.update

import com.melvedor.drarolio.organizations.data.MFExemptOrganizationDTO
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MFExemptOrganizationDTO].
 */
public object MFExemptOrganizationDTOSerializer : GeneratedSerializer<MFExemptOrganizationDTO> {
    /**
     * Has no initializer and is assigned exactly once, in init, which runs before serialize or
     * deserialize can use it.
     */
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Both elements are written every time, in index order, because neither has a default that
     * could be skipped.
     */
    override fun serialize(encoder: Encoder, `value`: MFExemptOrganizationDTO) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): MFExemptOrganizationDTO {
        var readingElements = true
        var seenMask = 0
        var id = 0
        var name: String? = null
        val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // The format may report indexes in any order, so the loop keeps reading until
        // decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE.
        while (readingElements) {
            val index: Int = composite.decodeElementIndex(descriptor = descriptor)
            // An index outside 0..1 means the descriptor and the decoder disagree, and it raises
            // UnknownFieldException instead of being ignored.
            when (index) {
                -1 -> {
                    readingElements = false
                }
                0 -> {
                    id = composite.decodeIntElement(descriptor = descriptor,
                        index = 0)
                    // Each element sets its own bit in seenMask: id sets 1 and name sets 2, so
                    // reading both gives 3. Both bits must be set before the DTO is built,
                    // since neither field has a default.
                    seenMask = seenMask or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor = descriptor,
                        index = 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // If only id arrived, seenMask is 1 and 1 and 3 is 1, not 3, so this throws a
        // MissingFieldException that names the absent name element.
        if (3 != (seenMask and 3)) throwMissingFieldException(seenMask, 3, descriptor)
        // The non-null assertion cannot fail here, because the mask check above proves that bit 2
        // was set when name was assigned.
        return MFExemptOrganizationDTO(id = id, name = name!!)
    }

    /**
     * Serializers are listed in element-index order, Int for id and String for name, matching the
     * two addElement calls in init.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
        String.serializer())

    init {
        val serialDesc: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melvedor.drarolio.organizations.data.MFExemptOrganizationDTO",
                this, 2)
        serialDesc.addElement(name = "id", isOptional = false)
        serialDesc.addElement(name = "name", isOptional = false)
        descriptor = serialDesc
    }
}

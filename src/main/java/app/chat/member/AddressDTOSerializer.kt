/*
 * Reads and writes AddressDTO in any kotlinx.serialization format through a six-element descriptor
 * that init builds once. deserialize takes element indices from the decoder, stores each value in
 * a local, sets that element's bit in a mask, and checks the required bits before calling the
 * constructor; serialize writes the same indices in order. childSerializers lists the serializer
 * for each element at the same index, so the descriptor, both methods and that array must change
 * together. The file-level Suppress and OptIn let it use the library's internal
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.chat.member

import app.siteid.AddressLabelSerializer
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.models.AddressDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AddressDTOSerializer : GeneratedSerializer<AddressDTO> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the DTO's full class name, and 6 is the element count, which must
        // equal the number of addElement calls below; each element's index is its call position.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.users.models.AddressDTO", this, 6)
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("address", false)
        pluginDescriptor.addElement("type", false)
        pluginDescriptor.addElement("label", false)
        pluginDescriptor.addElement("access", false)
        // Only this element is marked optional (true); the five marked false are required, so
        // input without isDirectorySynced still decodes and keeps the false default set below.
        pluginDescriptor.addElement("isDirectorySynced", true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): AddressDTO {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit i is set when element i is read, so all six present gives 63. The mask is
        // checked for the five required fields before the DTO is built.
        var seen = 0
        var isDirectorySynced = false
        var id: String? = null
        var address: String? = null
        var type: String? = null
        var label: AddressLabel? = null
        var access: String? = null
        while (decoding) {
            // -1 means the decoder has no more elements; any index outside 0 to 5 throws
            // UnknownFieldException.
            when (val element = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    address = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    type = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Label is required but nullable, so an explicit null still sets bit 8; the
                    // current label is passed in as the previous value.
                    label = composite.decodeNullableSerializableElement(descriptor, 3, AddressLabelSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    access = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    isDirectorySynced = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)
        // All five required elements must have been read.
        if (31 != (seen and 31)) throwMissingFieldException(seen, 31, descriptor)
        // Each required bit that passed the check was set right after its non-null string was
        // assigned; label stays nullable.
        return AddressDTO(id!!, address!!, type!!, label, access!!, isDirectorySynced)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper lets element 3 be null, matching the nullable decode and encode
        // calls.
        val labelSerializer = AddressLabelSerializer.nullable
        val stringSerializer = String.serializer()
        // Each serializer's position in this array must match its element's descriptor index.
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            labelSerializer,
            stringSerializer,
            Boolean.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: AddressDTO) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Fields are written in descriptor order; isDirectorySynced is left out when false.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.address)
        composite.encodeStringElement(descriptor, 2, value.type)
        composite.encodeNullableSerializableElement(descriptor, 3, AddressLabelSerializer, value.label)
        // Element 4, named access in the descriptor, is written from value.visibility, and
        // deserialize passes it as the fifth constructor argument.
        composite.encodeStringElement(descriptor, 4, value.visibility)
        // shouldEncodeElementDefault lets the format ask for the false value as well, for example
        // Json with encodeDefaults turned on.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isDirectorySynced) composite.encodeBooleanElement(descriptor, 5, value.isDirectorySynced)
        composite.endStructure(descriptor)
    }
}

/*
 * Converts AttachmentDTO to and from kotlinx.serialization formats by hand, using the internal
 * descriptor and missing-field helpers that the file-level suppression makes reachable. The
 * descriptor built once in init fixes four element indices, and deserialize, childSerializers and
 * serialize all address fields by those same indices. Decoding fills locals in whatever order the
 * format reports fields, then requires id, url and mimeType, while fileName is optional and
 * nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.models

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.common.models.AttachmentDTO
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer

object AttachmentDTOSerializer : GeneratedSerializer<AttachmentDTO> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.common.models.AttachmentDTO", this, 4)
        // The boolean marks an element optional; only fileName is, so the other three must appear
        // in input.
        generated.addElement("id", false)
        generated.addElement("url", false)
        generated.addElement("mimeType", false)
        generated.addElement("fileName", true)
        descriptor = generated
    }

    override fun deserialize(decoder: Decoder): AttachmentDTO {
        val composite = decoder.beginStructure(descriptor)
        // one bit per field that was read
        var mask = 0
        var id = 0
        var url: String? = null
        var mimeType: String? = null
        var fileName: String? = null
        var reading = true
        while (reading) {
            // Fields may arrive in any order; -1 ends the loop and any index above 3 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    mimeType = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    // Decoded through the nullable path with the current fileName as the previous
                    // value, so an explicit null in input is accepted.
                    fileName = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), fileName)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Bits 1, 2 and 4 stand for id, url and mimeType: if mimeType is absent, mask is 3, 3 and
        // 7 gives 3, and the missing-field exception is thrown, so the !! below run only once both
        // strings were read.
        if (7 != (mask and 7)) throwMissingFieldException(mask, 7, descriptor)
        return AttachmentDTO(id, url!!, mimeType!!, fileName)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableString = stringSerializer.nullable
        return arrayOf<KSerializer<*>>(Int.serializer(), stringSerializer, stringSerializer, nullableString)
    }

    override fun serialize(encoder: Encoder, value: AttachmentDTO) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.url)
        composite.encodeStringElement(descriptor, 2, value.mimeType)
        // fileName is written only when it is non-null or the format asks for defaults, so by
        // default a null name is left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.fileName != null) composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fileName)
        composite.endStructure(descriptor)
    }
}

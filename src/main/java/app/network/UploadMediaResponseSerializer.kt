/*
 * Converts UploadMediaResponse to and from kotlinx.serialization formats, with the internal
 * descriptor and missing-field helpers made reachable by the file-level suppression. The
 * descriptor from init fixes four indices (id, url, fileName, mimeType) that deserialize,
 * childSerializers and serialize share. Only id is required; url is nullable and optional, while
 * fileName and mimeType are optional non-null strings. Decoding collects fields in any order and
 * builds the object after endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import com.melvedor.drarolio.api.UploadMediaResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer

object UploadMediaResponseSerializer : GeneratedSerializer<UploadMediaResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.api.UploadMediaResponse", this, 4)
        generated.addElement("id", false)
        // Elements 1 to 3 are flagged optional, so input carrying only an id still decodes.
        generated.addElement("url", true)
        generated.addElement("fileName", true)
        generated.addElement("mimeType", true)
        descriptor = generated
    }

    override fun deserialize(decoder: Decoder): UploadMediaResponse {
        val composite = decoder.beginStructure(descriptor)
        // one bit per field that was read
        var mask = 0
        var id = 0
        var url: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // Decoded through the nullable path, so an explicit null is accepted for url,
                    // unlike fileName and mimeType, which must be strings when present.
                    url = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), url)
                    mask = mask or 2
                }
                2 -> {
                    fileName = composite.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    mimeType = composite.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Only id is required; absent fields take the DTO's defaults.
        if (1 != (mask and 1)) throwMissingFieldException(mask, 1, descriptor)
        return UploadMediaResponse(id, url, fileName ?: "", mimeType ?: "")
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableString = stringSerializer.nullable
        // Order follows the descriptor indices, with only url wrapped as nullable.
        return arrayOf<KSerializer<*>>(Int.serializer(), nullableString, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: UploadMediaResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        // Each optional field is written when the format encodes defaults or when the field
        // differs from null or the empty string, so by default a response with only an id set
        // encodes as the id alone.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.url != null) composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.fileName != "") composite.encodeStringElement(descriptor, 2, value.fileName)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.mimeType != "") composite.encodeStringElement(descriptor, 3, value.mimeType)
        composite.endStructure(descriptor)
    }
}

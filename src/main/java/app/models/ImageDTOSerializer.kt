/*
 * Reads and writes ImageDTO, whose single element url is optional, through kotlinx.serialization.
 * Decoding loops until the format reports -1, keeps the last url seen, and uses an empty string
 * when none arrived. Encoding skips url when it is empty unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.models

import kotlinx.serialization.encoding.Encoder
import com.melvedor.drarolio.common.models.ImageDTO
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer

object ImageDTOSerializer : GeneratedSerializer<ImageDTO> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.common.models.ImageDTO", this, 1)
        // true marks url optional, so input without it decodes instead of failing.
        generated.addElement("url", true)
        descriptor = generated
    }

    override fun deserialize(decoder: Decoder): ImageDTO {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // set once the url field was read
        var mask = 0
        var url: String? = null
        while (reading) {
            // Any index other than 0 or -1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    url = composite.decodeStringElement(descriptor, 0)
                    mask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // mask stays 0 when url was absent, and url then takes the DTO's default.
        return ImageDTO(url ?: "")
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

    override fun serialize(encoder: Encoder, value: ImageDTO) {
        val composite = encoder.beginStructure(descriptor)
        // Example: with url "" and defaults not encoded, the structure is written with no
        // elements, and decoding that back gives an empty url again.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.url != "") composite.encodeStringElement(descriptor, 0, value.url)
        composite.endStructure(descriptor)
    }
}

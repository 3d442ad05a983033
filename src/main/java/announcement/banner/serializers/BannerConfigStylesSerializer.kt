/*
 * Converts BannerConfigStylesDTO to and from a two-element structure of string colours,
 * backgroundColor and textColor, both required. AnnouncementBannerConfigSerializer uses this same
 * object for both its light and dark style blocks.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.banner.serializers

import com.melvedor.drarolio.announcements.data.BannerConfigStylesDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object BannerConfigStylesSerializer : GeneratedSerializer<BannerConfigStylesDTO> {

    /**
     * Index 0 is backgroundColor and index 1 is textColor; neither is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.announcements.data.BannerConfigStylesDTO",
        this,
        2,
    ).apply {
        addElement("backgroundColor", isOptional = false)
        addElement("textColor", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): BannerConfigStylesDTO {
        val kseen = descriptor
        val seen1 = decoder.beginStructure(kseen)

        var backgroundColor: String? = null
        var textColor: String? = null

        // One bit per element read so far
        var mask = 0
        var running = true

        while (running) {
            // Keys can come in either order; -1 ends the loop, and any index beyond 1 is rejected.
            val i = seen1.decodeElementIndex(descriptor = kseen)
            when (i) {
                -1 -> running = false
                0 -> {
                    backgroundColor = seen1.decodeStringElement(descriptor = kseen, index = 0)
                    mask = mask or 1
                }
                1 -> {
                    textColor = seen1.decodeStringElement(descriptor = kseen, index = 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        seen1.endStructure(descriptor = kseen)
        // Both bits must be set. Input with only textColor gives mask 2, and 2 and 3 = 2, which
        // differs from 3, so the exception reports backgroundColor as missing.
        if (3 != (mask and 3)) throwMissingFieldException(mask, 3, kseen)
        // The check above guarantees both strings were read, so the non-null assertions hold.
        return BannerConfigStylesDTO(
            backgroundColor = backgroundColor!!, textColor = textColor!!,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer, StringSerializer)

    /**
     * Both colours are always written, in index order, since neither has a default.
     */
    override fun serialize(encoder: Encoder, value: BannerConfigStylesDTO) {
        val serialDesc0 = descriptor
        val seen1 = encoder.beginStructure(serialDesc0)
        seen1.encodeStringElement(serialDesc0, 0, value.backgroundColor)
        seen1.encodeStringElement(serialDesc0, 1, value.textColor)
        seen1.endStructure(serialDesc0)
    }
}

/*
 * Reads and writes AnnouncementBannerConfigDTO as a three-element structure: two style blocks
 * handled by BannerConfigStylesSerializer, and a message list handled by a ListSerializer over
 * BannerConfigMessageSerializer, which in turn reaches BannerConfigParameterSerializer for each
 * message's parameters. The descriptor fixes element names and indices, and both deserialize and
 * serialize address elements by those indices. All three elements are required, so decoding fails
 * unless every one is present.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.banner.serializers

import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO
import com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer

object AnnouncementBannerConfigSerializer : GeneratedSerializer<AnnouncementBannerConfigDTO> {

    /**
     * Slots match element indices. Only index 2 needs a built serializer, so the list serializer
     * is created once here and shared by childSerializers(), deserialize and serialize, while the
     * style slots stay null.
     */
    private val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(BannerConfigMessageSerializer))

    /**
     * Element order here defines indices 0 to 2, which are used throughout; none is marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO",
        this,
        3,
    ).apply {
        addElement("stylesLight", isOptional = false)
        addElement("stylesDark", isOptional = false)
        addElement("messages", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): AnnouncementBannerConfigDTO {
        val kseen = descriptor
        val seen1 = decoder.beginStructure(kseen)
        val c = childSerializers

        var stylesLight: BannerConfigStylesDTO? = null
        var stylesDark: BannerConfigStylesDTO? = null
        var messages: List<BannerConfigMessageDTO?>? = null

        // One bit per element read so far
        var mask = 0
        var running = true

        while (running) {
            // Returns the index of the next key found in the input, or -1 once the object is done,
            // so keys may arrive in any order.
            val i = seen1.decodeElementIndex(descriptor = kseen)
            when (i) {
                -1 -> running = false
                // previousValue passes anything already read for the same index. Each branch sets
                // its own bit so the mask check below knows the element appeared.
                0 -> { stylesLight = seen1.decodeSerializableElement(
                    descriptor = kseen, index = 0,
                    deserializer = BannerConfigStylesSerializer, previousValue = stylesLight,
                ) as BannerConfigStylesDTO?
                    mask = mask or 1 }
                1 -> { stylesDark = seen1.decodeSerializableElement(
                    descriptor = kseen, index = 1,
                    deserializer = BannerConfigStylesSerializer, previousValue = stylesDark,
                ) as BannerConfigStylesDTO?
                    mask = mask or 2 }
                2 -> { messages = seen1.decodeSerializableElement(
                    descriptor = kseen, index = 2, deserializer = c[2] as KSerializer<*>,
                    previousValue = messages,
                ) as List<BannerConfigMessageDTO?>?
                    mask = mask or 4 }
                else -> throw UnknownFieldException(i)
            }
        }
        seen1.endStructure(descriptor = kseen)
        // All three bits are required. If stylesDark is absent, the mask is 1 or 4 = 5, and 5 and
        // 7 = 5, which differs from 7, so the exception names the missing element.
        if (7 != (mask and 7)) throwMissingFieldException(mask, 7, kseen)
        // The mask check has already ensured all three elements were read, so the non-null
        // assertions do not fail here.
        return AnnouncementBannerConfigDTO(stylesLight = stylesLight!!, stylesDark = stylesDark!!, messages = messages as List<BannerConfigMessageDTO>)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The descriptor uses this for per-element descriptors. The two style slots reuse
     * BannerConfigStylesSerializer, while index 2 comes from the cached array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = this.childSerializers
        return arrayOf<KSerializer<*>>(
            BannerConfigStylesSerializer,
            BannerConfigStylesSerializer,
            childSerializers[2] as KSerializer<*>,
        )
    }

    /**
     * The three elements are written in index order between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: AnnouncementBannerConfigDTO) {
        val serialDesc0 = descriptor
        val seen1 = encoder.beginStructure(serialDesc0)
        seen1.encodeSerializableElement(serialDesc0, 0, BannerConfigStylesSerializer, value.stylesLight)
        seen1.encodeSerializableElement(serialDesc0, 1, BannerConfigStylesSerializer, value.stylesDark)
        seen1.encodeSerializableElement(serialDesc0, 2, childSerializers[2] as KSerializer<List<BannerConfigMessageDTO>>, value.messages)
        seen1.endStructure(serialDesc0)
    }
}

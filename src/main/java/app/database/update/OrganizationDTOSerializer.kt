/*
 * Converts OrganizationDTO to and from a kotlinx.serialization structure of eight elements, where
 * only id is required. serialize leaves out any element that equals its default unless the format
 * asks for defaults, and deserialize puts those same defaults back, so the checks in serialize and
 * the fallbacks in deserialize must stay in step with each other. Element names and indexes come
 * from the descriptor built in init, and the list serializers come from the lazy childSerializers
 * array. The property read as imageUrl is encoded under the element name image.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.update

import app.chat.member.UserDTOSerializer
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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
 * Serializer for [OrganizationDTO].
 */
public object OrganizationDTOSerializer : GeneratedSerializer<OrganizationDTO> {
    override val descriptor: SerialDescriptor

    /**
     * Only indexes 3 (admins) and 4 (domains) need composite serializers, so the other slots hold
     * null. The positions must match the descriptor indexes, and lazy defers building the
     * UserDTOSerializer list until the first encode or decode.
     */
    private val childSerializers: Array<KSerializer<*>?> by lazy {
        arrayOf(null, null, null, ListSerializer(UserDTOSerializer), ListSerializer(String.serializer()), null, null, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, `value`: OrganizationDTO) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        // shouldEncodeElementDefault lets a format that encodes defaults, such as Json with
        // encodeDefaults enabled, force the write. Otherwise an empty name is left out and
        // deserialize restores it as "".
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != "") composite.encodeStringElement(descriptor, 1, value.name)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.imageUrl != null) composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageUrl)
        // The comparison uses list equality, so an empty admins list of any List implementation
        // counts as the default and is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.admins != emptyList<UserDTO>()) {
            composite.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<UserDTO>>, value.admins)
        }
        // domains defaults to null, so only a non-null list is written unless defaults are forced.
        // The nullable encode call also accepts null when defaults are forced.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.domains != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<String>>, value.domains)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.timezone != "") composite.encodeStringElement(descriptor, 5, value.timezone)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.termsOfServiceUrl != null) composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.termsOfServiceUrl)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.privacyPolicyUrl != null) composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.privacyPolicyUrl)
        composite.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): OrganizationDTO {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Copying the lazy property into a local resolves the delegate once per decode instead of
        // once per element.
        val childSerializers: Array<KSerializer<*>?> = this.childSerializers
        var name: String? = null
        var image: String? = null
        var admins: List<UserDTO>? = null
        var domains: List<String>? = null
        var timezone: String? = null
        var termsOfServiceUrl: String? = null
        var privacyPolicyUrl: String? = null
        var seenMask = 0
        var id = 0
        var readingElements = true
        while (readingElements) {
            val index: Int = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                -1 -> {
                    readingElements = false
                }
                0 -> {
                    id = composite.decodeIntElement(descriptor = descriptor,
                        index = 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor = descriptor,
                        index = 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // previousValue hands over any value already read for this index, which
                    // matters only if a format delivers the same element twice.
                    image = composite.decodeNullableSerializableElement(descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = image)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // childSerializers[3] is always set, so the assertion holds. The cast is
                    // unchecked and relies on that slot being the UserDTO list serializer.
                    admins = composite.decodeSerializableElement(descriptor = descriptor,
                        index = 3,
                        deserializer = childSerializers[3]!!,
                        previousValue = admins) as List<UserDTO>
                    seenMask = seenMask or 8
                }
                4 -> {
                    // Casting to KSerializer<Any> satisfies the signature of the nullable decode
                    // call, and a null from the input leaves domains null.
                    domains = composite.decodeNullableSerializableElement(descriptor = descriptor,
                        index = 4,
                        deserializer = childSerializers[4] as KSerializer<Any>,
                        previousValue = domains) as List<String>?
                    seenMask = seenMask or 16
                }
                5 -> {
                    timezone = composite.decodeStringElement(descriptor = descriptor,
                        index = 5)
                    seenMask = seenMask or 32
                }
                6 -> {
                    termsOfServiceUrl = composite.decodeNullableSerializableElement(descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer(),
                        previousValue = termsOfServiceUrl)
                    seenMask = seenMask or 64
                }
                7 -> {
                    privacyPolicyUrl = composite.decodeNullableSerializableElement(descriptor = descriptor,
                        index = 7,
                        deserializer = String.serializer(),
                        previousValue = privacyPolicyUrl)
                    seenMask = seenMask or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Fields that were not read are still null or 0 at this point and take the defaults.
        if (1 != (seenMask and 1)) throwMissingFieldException(seenMask, 1, descriptor)
        // image, domains and the two URL fields pass through as null when absent, while name,
        // admins and timezone fall back to "" or an empty list.
        return OrganizationDTO(id = id, name = name ?: "", imageUrl =
        image, admins = admins ?: emptyList(), domains = domains, timezone = timezone ?: "",
                termsOfServiceUrl = termsOfServiceUrl, privacyPolicyUrl = privacyPolicyUrl)
    }

    /**
     * This is the full per-index list, with nullability made explicit. The domains list serializer
     * is wrapped with nullable here, while timezone uses a plain String serializer because it is
     * never null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers: Array<KSerializer<*>?> = this.childSerializers
        return arrayOf(Int.serializer(), String.serializer(), String.serializer().nullable,
            childSerializers[3]!!, (childSerializers[4] as KSerializer<Any>).nullable, String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable)
    }

    /**
     * isOptional is true for every element except id, which matches the defaults that serialize
     * skips and deserialize restores.
     */
    init {
        val serialDesc: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melvedor.drarolio.organizations.data.OrganizationDTO",
                this, 8)
        serialDesc.addElement(name = "id", isOptional = false)
        serialDesc.addElement(name = "name", isOptional = true)
        serialDesc.addElement(name = "image", isOptional = true)
        serialDesc.addElement(name = "admins", isOptional = true)
        serialDesc.addElement(name = "domains", isOptional = true)
        serialDesc.addElement(name = "timezone", isOptional = true)
        serialDesc.addElement(name = "termsOfServiceUrl", isOptional = true)
        serialDesc.addElement(name = "privacyPolicyUrl", isOptional = true)
        descriptor = serialDesc
    }
}

/*
 * Writes and reads the organization settings by hand. The descriptor fixes five element indices.
 * serialize writes them in that order and drops optional ones that equal their default.
 * deserialize collects elements in any order into locals seeded with the same defaults, then
 * builds the DTO. Both sides must agree on the empty name, null imageUrl and defaultMfa, or a
 * skipped value would not be restored on read. id and maskingNotifications have no fallback.
 */
package com.melvedor.drarolio.organizations.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [OrganizationSettingsDTO]. id and maskingNotifications are required; the other
 * fields fall back to the constructor's defaults when absent.
 */
object OrganizationSettingsDTOSerializer : KSerializer<OrganizationSettingsDTO> {
    /**
     * The mfa that an absent element decodes to, and the value serialize compares against. Its
     * exemption period of zero falls outside fetchMultiFactorExemptOrganizations, which keeps only
     * periods above zero.
     */
    private val defaultMfa = OrganizationSettingsDTO.MFASettings(mfExemptPeriodInSeconds = 0)

    /**
     * The order of entries sets the indices 0 to 4 used below; reordering them shifts every index
     * in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.melvedor.drarolio.organizations.data.OrganizationSettingsDTO") {
            element<Int>("id")
            element<String>("name", isOptional = true)
            // Uses the nullable String descriptor, so an explicit null is a valid value and not
            // only an absent one.
            element("imageUrl", String.serializer().nullable.descriptor, isOptional = true)
            element("mfa", MFASettingsSerializer.descriptor, isOptional = true)
            element("maskingNotifications", NotificationSettingsSerializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: OrganizationSettingsDTO) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            // An empty name counts as the default: with defaults not encoded, "" is omitted and
            // decodes back to "".
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
                encodeStringElement(descriptor, 1, value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.imageUrl != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageUrl)
            }
            // Compared with defaultMfa through equals; an equal value is left out unless defaults
            // are encoded.
            if (shouldEncodeElementDefault(descriptor, 3) || value.mfa != defaultMfa) {
                encodeSerializableElement(descriptor, 3, MFASettingsSerializer, value.mfa)
            }
            // Always written, because deserialize throws when it is missing.
            encodeSerializableElement(descriptor, 4, NotificationSettingsSerializer, value.maskingNotifications)
        }
    }

    override fun deserialize(decoder: Decoder): OrganizationSettingsDTO =
        decoder.decodeStructure(descriptor) {
            // id and maskingNotifications start as null so that their absence can be seen after
            // the loop; the other locals start at the values an absent element keeps.
            var id: Int? = null
            var name = ""
            var imageUrl: String? = null
            var mfa = defaultMfa
            var maskingNotifications: OrganizationSettingsDTO.NotificationSettings? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeIntElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    // An explicit null ends as null, just like an absent imageUrl.
                    2 -> imageUrl = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable)
                    3 -> mfa = decodeSerializableElement(descriptor, 3, MFASettingsSerializer)
                    4 -> maskingNotifications = decodeSerializableElement(descriptor, 4, NotificationSettingsSerializer)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // Example: {"id": 7, "maskingNotifications": {}} gives id 7, name "", imageUrl null,
            // defaultMfa and allowUnmasking false. Without "id" it throws MissingFieldException,
            // naming id and this descriptor's serial name.
            OrganizationSettingsDTO(
                id = id ?: throw MissingFieldException("id", descriptor.serialName),
                name = name,
                imageUrl = imageUrl,
                mfa = mfa,
                maskingNotifications = maskingNotifications
                    ?: throw MissingFieldException("maskingNotifications", descriptor.serialName),
            )
        }
}

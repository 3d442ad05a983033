/*
 * Converts UserDTO to and from kotlinx.serialization formats by hand, in the shape the
 * serialization plugin generates. The descriptor fixes eighteen named elements, and their
 * positions are the indices that deserialize, serialize and childSerializers all use, so the three
 * must change together. deserialize reads elements in any order, marks each one in a bit mask,
 * then builds UserDTO with defaults for absent fields. serialize writes id and only those optional
 * fields that differ from their defaults. The lazy childSerializers array holds the list
 * serializers both directions share, and workStatusProxy nests another UserDTO through this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.member

import app.database.update.OrganizationDTOSerializer
import app.models.ImageDTOSerializer
import app.serialization.LocalDateTimeSerializer
import app.users.serializers.SectionModel
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.UserDTO

import java.time.LocalDateTime

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The suppressions at the top of the file let this object call internal kotlinx.serialization
 * helpers such as throwMissingFieldException. Implementing GeneratedSerializer lets
 * PluginGeneratedSerialDescriptor, which is given this object, build its element descriptors from
 * childSerializers().
 */
@OptIn(InternalSerializationApi::class)
object UserDTOSerializer : GeneratedSerializer<UserDTO> {
    /**
     * Indexed by element position. Only 8, 14, 16 and 17 hold serializers, the list types that
     * need composed serializers; the rest stay null because their serializers are named inline.
     * Organization entries may be null through OrganizationDTOSerializer.nullable, and
     * customFields entries are polymorphic over SectionModel, so each is handled by its subtype.
     */
    private val childSerializers: Array<KSerializer<*>?> by lazy {
        arrayOf(
            null, null, null, null, null, null, null, null, ListSerializer(AddressDTOSerializer), null, null, null, null, null,
            ListSerializer(OrganizationDTOSerializer.nullable), null, ListSerializer(String.serializer()), ListSerializer(PolymorphicSerializer(SectionModel::class)),
        )
    }

    /**
     * The second argument of addElement marks the element optional. Only id is required, which is
     * why deserialize checks just bit 1. The count 18 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.users.models.UserDTO", this, 18).apply {
        addElement("id", false)
        addElement("username", true)
        addElement("status", true)
        addElement("firstname", true)
        addElement("lastname", true)
        addElement("isDirectorySynced", true)
        addElement("role", true)
        addElement("inviteCode", true)
        addElement("addresses", true)
        addElement("profilePic", true)
        addElement("workStatus", true)
        addElement("statusExpiryDate", true)
        addElement("workStatusProxy", true)
        addElement("statusDescription", true)
        addElement("organizations", true)
        addElement("privilege", true)
        addElement("statusResetFields", true)
        addElement("customFields", true)
    }

    /**
     * Each field starts as null, or false, and is replaced only when its index arrives. Nullable
     * elements pass the current value as the old-value argument.
     */
    override fun deserialize(decoder: Decoder): UserDTO {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val typeArgs = childSerializers
        var id: String? = null
        var username: String? = null
        var status: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var isDirectorySynced = false
        var role: String? = null
        var inviteCode: String? = null
        var addresses: List<*>? = null
        var profilePic: ImageDTO? = null
        var workStatus: String? = null
        var statusExpiryDate: LocalDateTime? = null
        var workStatusProxy: UserDTO? = null
        var statusDescription: String? = null
        var organizations: List<*>? = null
        var privilege: String? = null
        var statusResetFields: List<*>? = null
        var customFields: List<*>? = null
        // Bit n is set once element n has been read
        var seen = 0
        // Acts only as a loop flag: DECODE_DONE sets it to 0 and ends the loop.
        var elemCount = 1
        while (elemCount != 0) {
            when (val index = composite.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> elemCount = 0
                // Elements 0 to 2 use decodeStringElement, so when present they must be strings.
                // Only the absence of username or status falls back to the empty string below.
                0 -> { id = composite.decodeStringElement(serialDesc, 0); seen = seen or 1 }
                1 -> { username = composite.decodeStringElement(serialDesc, 1); seen = seen or 2 }
                2 -> { status = composite.decodeStringElement(serialDesc, 2); seen = seen or 4 }
                3 -> { firstname = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), firstname); seen = seen or 8 }
                4 -> { lastname = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), lastname); seen = seen or 16 }
                5 -> { isDirectorySynced = composite.decodeBooleanElement(serialDesc, 5); seen = seen or 32 }
                6 -> { role = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), role); seen = seen or 64 }
                7 -> { inviteCode = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), inviteCode); seen = seen or 128 }
                // Unchecked cast: typeArgs[8] is the ListSerializer(AddressDTOSerializer) from the
                // lazy array.
                8 -> { addresses = composite.decodeNullableSerializableElement(serialDesc, 8, typeArgs[8] as KSerializer<List<*>>, addresses); seen = seen or 256 }
                9 -> { profilePic = composite.decodeNullableSerializableElement(serialDesc, 9, ImageDTOSerializer, profilePic); seen = seen or 512 }
                10 -> { workStatus = composite.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), workStatus); seen = seen or 1024 }
                11 -> { statusExpiryDate = composite.decodeNullableSerializableElement(serialDesc, 11, LocalDateTimeSerializer, statusExpiryDate); seen = seen or 2048 }
                12 -> { workStatusProxy = composite.decodeNullableSerializableElement(serialDesc, 12, UserDTOSerializer, workStatusProxy); seen = seen or 4096 }
                13 -> { statusDescription = composite.decodeNullableSerializableElement(serialDesc, 13, String.serializer(), statusDescription); seen = seen or 8192 }
                // Organizations and customFields, at 14 and 17, use the non-null variant, so a
                // present element must be a list. Absence still leaves null for the ?: emptyList()
                // below.
                14 -> { organizations = composite.decodeSerializableElement(serialDesc, 14, typeArgs[14] as KSerializer<List<*>>, organizations); seen = seen or 16384 }
                15 -> { privilege = composite.decodeNullableSerializableElement(serialDesc, 15, String.serializer(), privilege); seen = seen or 32768 }
                16 -> { statusResetFields = composite.decodeNullableSerializableElement(serialDesc, 16, typeArgs[16] as KSerializer<List<*>>, statusResetFields); seen = seen or 65536 }
                17 -> { customFields = composite.decodeSerializableElement(serialDesc, 17, typeArgs[17] as KSerializer<List<*>>, customFields); seen = seen or 131072 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(serialDesc)
        // Only id is required; the values go in descriptor order, absent ones taking UserDTO's
        // defaults.
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, serialDesc)
        // Addresses and statusResetFields test their bit, so an explicit null that was read stays
        // null and only absence gives emptyList(). Organizations and customFields use ?: instead,
        // because they cannot be decoded as null.
        return UserDTO(
            id!!, username ?: "", status ?: "", firstname, lastname, isDirectorySynced,
            role, inviteCode, if ((seen and 256) != 0) addresses as List<AddressDTO>? else emptyList(), profilePic, workStatus, statusExpiryDate, workStatusProxy, statusDescription,
            organizations as List<OrganizationDTO?>? ?: emptyList(), privilege, if ((seen and 65536) != 0) statusResetFields as List<String>? else emptyList(),
            customFields as List<SectionModel>? ?: emptyList()
        )
    }

    /**
     * Returns one serializer per element in descriptor order. Nullable elements are wrapped with
     * .nullable so the built descriptor marks them nullable. Entries 14 and 17 come from the lazy
     * array unwrapped.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            (typeArgs[8] as KSerializer<Any>).nullable,
            ImageDTOSerializer.nullable,
            String.serializer().nullable,
            LocalDateTimeSerializer.nullable,
            UserDTOSerializer.nullable,
            String.serializer().nullable,
            typeArgs[14]!!,
            String.serializer().nullable,
            (typeArgs[16] as KSerializer<Any>).nullable,
            typeArgs[17]!!
        )
    }

    /**
     * Fields are written in descriptor order between beginStructure and endStructure; optional ones
     * only when they differ from UserDTO's defaults.
     */
    override fun serialize(encoder: Encoder, value: UserDTO) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val typeArgs = childSerializers
        // Id is written unconditionally, since it is the one required element.
        composite.encodeStringElement(serialDesc, 0, value.id)
        // shouldEncodeElementDefault lets the format force defaults out, as a Json with
        // encodeDefaults does. Otherwise an empty username is skipped, and deserialize restores it
        // as "" on read.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || value.username != "") composite.encodeStringElement(serialDesc, 1, value.username)
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || value.status != "") composite.encodeStringElement(serialDesc, 2, value.status)
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || value.firstName != null) composite.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.firstName)
        if (composite.shouldEncodeElementDefault(serialDesc, 4) || value.lastName != null) composite.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.lastName)
        // The Boolean is written only when it is true or when defaults are forced, since false is
        // its default.
        if (composite.shouldEncodeElementDefault(serialDesc, 5) || value.isDirectorySynced) composite.encodeBooleanElement(serialDesc, 5, value.isDirectorySynced)
        // Element 6 is named role in the descriptor but is filled from value.jobTitle. deserialize
        // passes it back by position as the seventh constructor argument.
        if (composite.shouldEncodeElementDefault(serialDesc, 6) || value.jobTitle != null) composite.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.jobTitle)
        if (composite.shouldEncodeElementDefault(serialDesc, 7) || value.inviteCode != null) composite.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.inviteCode)
        // Uses list equality, so any non-empty list is written, and so is a null list, as null. An
        // empty list is skipped unless defaults are forced.
        if (composite.shouldEncodeElementDefault(serialDesc, 8) || value.addresses != emptyList<AddressDTO>()) {
            composite.encodeNullableSerializableElement(serialDesc, 8, typeArgs[8] as KSerializer<List<AddressDTO>>, value.addresses)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 9) || value.avatar != null) composite.encodeNullableSerializableElement(serialDesc, 9, ImageDTOSerializer, value.avatar)
        if (composite.shouldEncodeElementDefault(serialDesc, 10) || value.workStatus != null) composite.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.workStatus)
        if (composite.shouldEncodeElementDefault(serialDesc, 11) || value.statusExpiryDate != null) {
            composite.encodeNullableSerializableElement(serialDesc, 11, LocalDateTimeSerializer, value.statusExpiryDate)
        }
        // Encodes the proxy user nested, through this same object and with the same field rules. A
        // proxy that has its own proxy nests one level deeper.
        if (composite.shouldEncodeElementDefault(serialDesc, 12) || value.workStatusProxy != null) {
            composite.encodeNullableSerializableElement(serialDesc, 12, UserDTOSerializer, value.workStatusProxy)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 13) || value.statusDescription != null) {
            composite.encodeNullableSerializableElement(serialDesc, 13, String.serializer(), value.statusDescription)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 14) || value.organizations != emptyList<OrganizationDTO?>()) {
            composite.encodeSerializableElement(serialDesc, 14, typeArgs[14] as KSerializer<List<OrganizationDTO?>>, value.organizations)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 15) || value.privilege != null) composite.encodeNullableSerializableElement(serialDesc, 15, String.serializer(), value.privilege)
        if (composite.shouldEncodeElementDefault(serialDesc, 16) || value.workStatusResetFields != emptyList<String>()) {
            composite.encodeNullableSerializableElement(serialDesc, 16, typeArgs[16] as KSerializer<List<String>>, value.workStatusResetFields)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 17) || value.customFields != emptyList<SectionModel>()) {
            composite.encodeSerializableElement(serialDesc, 17, typeArgs[17] as KSerializer<List<SectionModel>>, value.customFields)
        }
        // Closes the object opened by beginStructure. Every element call must sit between the two.
        composite.endStructure(serialDesc)
    }
}

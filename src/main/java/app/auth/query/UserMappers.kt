/*
 * Converts GraphQL responses about colleagues, support users and the signed-in user into UserDTO
 * values, with one extension function for each response shape. Each mapper walks down nested
 * fragments to the shared name parts (id, username, first and last name). It then copies whichever
 * role, status, avatar and expiry fields that shape offers and leaves the rest to UserDTO's
 * defaults. Status enums are stored as their raw string values. String expiries are parsed as
 * instants and turned into local date-times in the system zone read at call time, while the self
 * query's expiry is converted with kotlinx.datetime using the zone cached in the object.
 */
package app.auth.query

import app.graphql3.Colleague
import app.graphql3.ColleaguesData
import app.graphql3.SelfData7
import app.graphql3.SupportUserData
import app.graphql3.UserData4
import app.mapper.toAddressEntityDto
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.Instant
import java.time.ZoneId
import app.graphql.model.OtherField3
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileDropdownField3
import app.graphql.model.ProfileEmailField2
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNumericField3
import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextFieldData
import app.graphql.model.SelfQueryData3
import app.mapper.toAddressDto
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * The object keeps no per-call state, and its zone is computed once when the object is first used.
 * userFromProfileUpdate uses that cached zone, while the string-expiry mappers read
 * ZoneId.systemDefault() on every call, so a change of default zone at runtime reaches only the
 * latter.
 */
internal object UserMappers {
    // Device time zone used to convert status expiry instants.
    private val zone: TimeZone = TimeZone.currentSystemDefault()

    /**
     * Fills the same fields and parses the expiry the same way as userFromRecord, reading through
     * supportUser.namePartsWithStatusesFields. A malformed expiry string throws in the same way.
     */
    fun SupportUserData.userFromAccount(): UserDTO {
        // All data for this mapper sits under supportUser's statuses fragment. Role, status, work
        // status and expiry are read at that level, the avatar from the fragment below it, and the
        // names one level further down.
        val fragment = supportUser.namePartsWithStatusesFields
        // Name parts are reached through the avatar fragment, two levels below the statuses
        // fragment.
        val namePartsFragment = fragment.namePartsWithAvatarUserFields.namePartsUserFields
        // As an example of the expiry rule, an instant of 10:00 UTC read on a device whose default
        // zone is UTC+2 becomes a local time of 12:00. A null expiry stays null without parsing.
        // Addresses, reset fields and the proxy are not set here.
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
            status = fragment.status.rawValue,
            avatar = fragment.namePartsWithAvatarUserFields.profilePic?.url?.let(::ImageDTO),
            workStatus = fragment.workStatus?.rawValue,
            statusExpiryDate = fragment
                .statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
            statusDescription = fragment.statusDescription,
        )
    }

    /**
     * Builds a user from the profile-update fragment of a self response, which carries only name
     * parts and role. Status, avatar, expiry and addresses are left to UserDTO's defaults.
     */
    fun SelfData7.userFromNameOnly(): UserDTO {
        // The role sits on the updateProfile fragment itself, while the names are nested one level
        // deeper.
        val fragment = self.updateProfile
        val namePartsFragment = fragment.namePartsUserFields
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
        )
    }

    /**
     * Unlike userFromRecord, this also fills workStatusResetFields from statusResetFields, in their
     * given order. Addresses are not set. The expiry string is parsed as an instant and converted
     * to local time in the system zone, so malformed input throws DateTimeParseException.
     */
    fun UserData4.userFromWrapper(): UserDTO {
        // The wrapper's user.status holds both the statuses fragment and the list of reset fields,
        // so it is kept in its own variable for reading statusResetFields below.
        val statusFragment = user.status
        // Role, status, work status, description and expiry come from this fragment, and the names
        // come two levels below it through the avatar fragment.
        val fragment = statusFragment.namePartsWithStatusesFields
        val namePartsFragment = fragment.namePartsWithAvatarUserFields.namePartsUserFields
        // Reset fields are mapped one by one to their raw values, so an empty list stays empty.
        // The avatar is built whenever profilePic is present, taking its url as given.
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            status = fragment.status.rawValue,
            workStatus = fragment.workStatus?.rawValue,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
            statusDescription = fragment.statusDescription,
            workStatusResetFields = statusFragment.statusResetFields.map { statusField ->
                statusField.rawValue
            },
            avatar = fragment.namePartsWithAvatarUserFields.profilePic?.let { profilePic ->
                ImageDTO(profilePic.url)
            },
            statusExpiryDate = fragment
                .statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
        )
    }

    /**
     * Colleague exposes status, role, work status and expiry at its top level and keeps only names
     * and avatar in the nested fragment, so this mapper reads fewer levels than the others. Reset
     * fields, addresses and the proxy are not set.
     */
    fun Colleague.userFromRecord(): UserDTO {
        val fragment = namePartsWithAvatarUserFields
        val namePartsFragment = fragment.namePartsUserFields
        // The avatar is null when either profilePic or its url is null. The expiry is parsed only
        // when present and throws DateTimeParseException on text that is not an ISO-8601 instant.
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = role,
            status = status.rawValue,
            avatar = fragment.profilePic?.url?.let(::ImageDTO),
            workStatus = workStatus?.rawValue,
            statusExpiryDate = statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
            statusDescription = statusDescription,
        )
    }

    /**
     * Maps every colleague in the batch, in response order, into one ArrayList, and an empty
     * colleagues list returns an empty list. Unlike the single-user mappers, it also fills
     * addresses and the work status proxy for each entry.
     */
    fun ColleaguesData.userListFromBatch(): ArrayList<UserDTO> {
        val allUsers = ArrayList<UserDTO>()
        // mapTo appends into the list allocated above, so the caller receives a mutable ArrayList
        // instead of the read-only List that map would return.
        colleagues.mapTo(allUsers) { value ->
            val fragment = value.generalUserFields
            val statusFragment = fragment.namePartsWithStatusesFields
            // Name parts sit four levels down: general fields, then statuses, then avatar, then
            // name parts.
            val namePartsFragment =
                statusFragment.namePartsWithAvatarUserFields.namePartsUserFields
            // The proxy becomes a minimal user holding only id, username and names. When a
            // colleague has no proxy, scribe is null and so is workStatusProxy.
            val scribe = fragment.workStatusProxy?.let { proxy ->
                with(proxy.namePartsUserFields) {
                    // Any field not named here keeps UserDTO's default, so the proxy carries no
                    // status, avatar or expiry of its own.
                    UserDTO(
                        id = userId,
                        username = username,
                        firstName = firstname,
                        lastName = lastname,
                    )
                }
            }
            // A null addresses list becomes an empty list through orEmpty, so addresses is never
            // null here, and each address fragment is converted with toAddressEntityDto. The
            // expiry follows the same parse-and-convert rule as the other string mappers.
            UserDTO(
                id = namePartsFragment.userId,
                username = namePartsFragment.username,
                firstName = namePartsFragment.firstname,
                lastName = namePartsFragment.lastname,
                jobTitle = statusFragment.role,
                status = statusFragment.status.rawValue,
                avatar =
                statusFragment.namePartsWithAvatarUserFields.profilePic?.let { profilePic ->
                    ImageDTO(profilePic.url)
                },
                workStatus = statusFragment.workStatus?.rawValue,
                statusExpiryDate = statusFragment
                    .statusExpiryDate
                    ?.let { value ->
                        Instant
                            .parse(value)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    },
                statusDescription = statusFragment.statusDescription,
                addresses = fragment.addresses.orEmpty().map { address ->
                    address.addressFragment.toAddressEntityDto()
                },
                workStatusProxy = scribe,
            )
        }
        return allUsers
    }

    /**
     * Builds the full self profile from the self query. Among the mappers here, only this one
     * fills role, fid, profilePicture, secondaryContact, statusChangedFields and profileSections.
     */
    fun SelfQueryData3.userFromProfileUpdate(): UserDTO {
        // Work status data comes from a nested workStatus object. A null status gives a null
        // workStatus, and the expiry is converted to a local date-time in the cached zone and then
        // to java.time. The alternate contact is mapped through toBasicUserDto only when present,
        // and resetFields become raw strings in their given order.
        val value = selfQuery
        // A null customFields yields an empty section list. Each custom field becomes a section
        // whose nested sections keep only id, label and sectionId, with empty lists and zero in
        // the other positions, so nesting stops at one level. Fields are matched by runtime type:
        // each kind copies the shared flags, storing isRemovable as isDeletable and visibility as
        // its raw value, plus its own value. Dropdowns keep only the first selected option, or
        // null when none is selected. Any unmatched type throws IllegalStateException through
        // error.
        return UserDTO(
            id = value.id,
            fid = value.username,
            firstName = value.firstName,
            lastName = value.lastName,
            role = value.role,
            addresses = value.addresses.map { addressFragment ->
                addressFragment.toAddressDto()
            },
            profilePicture = value.avatar?.let { avatar -> ImageDTO(avatar.url) },
            workStatus = value.workStatus.status?.rawValue,
            statusExpiryDate = value.workStatus.expiryDate?.let { expiryDate -> expiryDate.toLocalDateTime(zone).toJavaLocalDateTime() },
            secondaryContact = value.workStatus.alternateContact?.toBasicUserDto(),
            statusDescription = value.workStatus.message,
            statusChangedFields = value.workStatus.resetFields.map { resetField ->
                resetField.rawValue
            },
            profileSections = value.customFields
                ?.map { field ->
                    ProfileSectionDTO(
                        field.id,
                        field.label,
                        field.labelOptions,
                        field.sectionId,
                        field.maxFields,
                        field.sections.map { section ->
                            ProfileSectionDTO(
                                section.id,
                                section.label,
                                emptyList(),
                                section.sectionId,
                                0,
                                emptyList(),
                                emptyList(),
                            )
                        },
                        field.fields.map { profileField ->
                            when (profileField) {
                                is ProfileTextFieldData -> ProfileTextFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    text = profileField.text,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfileNumericField3 -> ProfileNumericFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    value = profileField.value,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfilePhoneField3 -> ProfilePhoneFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    phoneNumber = profileField.phoneNumber,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfileDropdownField3 -> ProfileDropdownFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    options = profileField.options,
                                    selectedOption = profileField.selectedOptions.firstOrNull(),
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfileLinkField3 -> ProfileLinkFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    link = profileField.url,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfileEmailField2 -> ProfileEmailFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    email = profileField.email,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is ProfileDateField3 -> ProfileDateFieldDTO(
                                    id = profileField.id,
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    date = profileField.date,
                                    placeholderValue = profileField.placeholder,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                is OtherField3 -> ProfileOtherFieldDTO(
                                    id = "",
                                    fieldId = profileField.fieldId,
                                    label = profileField.label,
                                    visibilities = profileField.visibility.rawValue,
                                    isSynced = profileField.isSynced,
                                    isEditable = profileField.isEditable,
                                    isDeletable = profileField.isRemovable,
                                    isRequired = profileField.isRequired,
                                    charLimit = profileField.validationRules.regex,
                                    fieldLabelDTO = profileField.labelOptions,
                                )
                                // The self query's field adapter reads every field as one of the kinds above.
                                else -> error("Unhandled Field type: $profileField")
                            }
                        },
                    )
                } ?: emptyList(),
        )
    }
}

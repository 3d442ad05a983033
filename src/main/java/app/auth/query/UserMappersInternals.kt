/*
 * Converts GraphQL mutation and query responses about the signed-in user and organizational-unit
 * members into UserDTO values or result objects that callers branch on. Each mapper reads one
 * nested result field and picks a branch with a when over its concrete type, so the output depends
 * only on that type and the fields it carries. Error variants become result objects, some of which
 * carry the server's message. Success variants become a UserDTO, either built here field by field
 * or produced by the shared toUserDto and toAddressDto mappers. The object holds no state, so the
 * mappers do not affect each other and can be called in any order.
 */
package app.auth.query

import U7.I_2
import U7.j
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileOtherFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import app.graphql.fragment.NamePartsUserFields
import app.graphql.model.AccessForbiddenError
import app.graphql.model.CannotModifyDirSyncFieldsError
import app.graphql.model.Data2
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.ErrorOrganizationalUnitNotFound
import app.graphql.model.ErrorUserNotFoundErrorUpdateProfile
import app.graphql.model.FullOrganizationMember
import app.graphql.model.FullOrganizationMemberGeneralUserUpdateProfile
import app.graphql.model.FullOrganizationMemberResult
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.InvalidUpdateAddressPreference
import app.graphql.model.OrganizationMember2
import app.graphql.model.OrganizationOrganizationalUnit3
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.OrganizationalUnitNotFoundErrorRef
import app.graphql.model.OrganizationalUnitQueryData7
import app.graphql.model.OrganizationalUnitQueryNodeData
import app.graphql.model.OtherErrorOrganizationalUnit7
import app.graphql.model.OtherErrorOrganizationalUnit8
import app.graphql.model.OtherField3
import app.graphql.model.OtherUpdateAddressPreference
import app.graphql.model.OtherUpdateProfile
import app.graphql.model.ProfileDateField2
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileDropdownField2
import app.graphql.model.ProfileDropdownField3
import app.graphql.model.ProfileEmailField
import app.graphql.model.ProfileEmailField2
import app.graphql.model.ProfileLinkField2
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNumericField2
import app.graphql.model.ProfileNumericField3
import app.graphql.model.ProfilePhoneField2
import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextField2
import app.graphql.model.ProfileTextFieldData
import app.graphql.model.SelfMutation4
import app.graphql.model.SelfQueryData3
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.UserNotFoundError
import app.graphql.model.UserNotMemberOfOrganizationError
import app.mapper.jsonFormat
import app.mapper.toAddressDto
import app.mapper.toAddressEntityDto
import app.mapper.toBasicUserDto
import app.mapper.toUserDto
import od.E_2
import od.F_2
import profile.AddressListUpdate
import app.graphql3.Colleague
import app.graphql3.ColleaguesData
import app.graphql3.SelfData7
import app.graphql3.SupportUserData
import app.graphql3.UserData4
import results.DirSyncRestrictedResult
import results.DuplicateAddressesPreference
import app.api.model.Forbidden
import results.InvalidAddressCountPreference
import results.InvalidAddressPreference
import results.NotMemberResult
import app.api.model.OrganizationalUnitNotFound
import app.api.model.UnknownError2
import results.UnverifiedAddressPreference
import results.UserNotFoundResult
import java.time.Instant
import java.time.ZoneId

/**
 * Turns GraphQL response models into UserDTO and result objects. Most response types that a mapper
 * does not recognise throw IllegalStateException through error() rather than yielding a partial
 * user.
 */
internal object UserMappersInternals {
    /**
     * Each rejection maps to a fixed result object that carries no detail from the response. On
     * success, the new address list is returned in response order. OtherUpdateAddressPreference
     * throws IllegalStateException, so an unrecognised response type fails the call instead of
     * reading as success.
     */
    fun addressPreferenceUpdate(update: SelfMutation4): EmailVerificationBindingBase =
        when (val updateAddressPreference = update.updateAddressPreference) {
            is DuplicateAddressesUpdateAddressPreference -> DuplicateAddressesPreference
            is InvalidAddressCountUpdateAddressPreference -> InvalidAddressCountPreference
            is InvalidUpdateAddressPreference -> InvalidAddressPreference
            is UnverifiedAddressUpdateAddressPreference -> UnverifiedAddressPreference
            is FullOrganizationMemberResult -> AddressListUpdate(
                addresses = updateAddressPreference.addresses.map { address ->
                    address.toAddressDto()
                },
            )
            is OtherUpdateAddressPreference -> {
                // The string template puts the response's toString() into the exception message.
                // Because error() returns Nothing, this branch type-checks against
                // EmailVerificationBindingBase without producing a value, and the when stays
                // exhaustive without an else.
                error("Unhandled UpdateAddressPreference: $updateAddressPreference")
            }
        }

    /**
     * Only the success variant yields a UserDTO, and it carries just id, username, names and role.
     * User-not-found, forbidden and directory-sync errors map to their own results.
     * OtherUpdateProfile throws IllegalStateException, so an unrecognised response type is never
     * taken for success.
     */
    fun Data2.profileUpdateRequest(): ChangeListener =
        when (val result = selfMutation.updateProfile) {
            is ErrorUserNotFoundErrorUpdateProfile -> UserNotFoundResult
            is FullOrganizationMemberGeneralUserUpdateProfile -> with(result) {
                // The success variant is read through the NamePartsUserFields interface. If the
                // result does not implement it, checkNotNull throws IllegalStateException with
                // this message instead of returning a user without a name.
                val nameParts = checkNotNull(result as? NamePartsUserFields) {
                    "namePartsUserFields required but was null"
                }
                // Inside with(result), id and role come from the result itself, while the username
                // and names come from its NamePartsUserFields view.
                UserDTO(
                    id = id,
                    fid = nameParts.username,
                    firstName = nameParts.firstName,
                    lastName = nameParts.lastName,
                    role = role,
                )
            }
            is AccessForbiddenError -> Forbidden(result.message)
            is CannotModifyDirSyncFieldsError -> DirSyncRestrictedResult
            is OtherUpdateProfile -> error("Unhandled OtherUpdateProfile: $result")
        }

    /**
     * Two nested results are unwrapped, first the unit lookup and then the member. Not-found and
     * not-member map to fixed results, and a full member goes through toUserDto. Any other result
     * or member type throws IllegalStateException.
     */
    fun OrganizationalUnitQueryNodeData.organizationalUnitResult(): MemberLookupResult =
        when (val result = organizationalUnitQuery.result) {
            is OrganizationalUnitNotFoundErrorRef -> OrganizationalUnitNotFound(result.message)
            is OrganizationUnitMember -> when (val member =
                result.member) {
                is UserNotFoundError -> UserNotFoundResult
                is UserNotMemberOfOrganizationError -> NotMemberResult
                is FullOrganizationMember -> member.toUserDto()
                is OrganizationMember2 -> with(member) {
                    // The expiry date here is converted with jsonFormat, not with the device zone
                    // used in userFromProfileUpdate. Custom fields map as in
                    // userFromProfileUpdate, except that an unknown field kind throws
                    // IllegalStateException, so one new field type in the response fails the whole
                    // lookup.
                    UserDTO(
                        id = id,
                        fid = username,
                        status = accountStatus.rawValue,
                        firstName = firstName,
                        lastName = lastName,
                        role = role,
                        addresses = addresses.map { address ->
                            address.toAddressDto()
                        },
                        profilePicture = avatar?.let { avatar -> ImageDTO(avatar.url) },
                        workStatus = workStatus.status?.rawValue,
                        statusExpiryDate = workStatus
                            .expiryDate
                            ?.let { expiryDate -> I_2.z(expiryDate, jsonFormat).j },
                        secondaryContact = workStatus.alternateContact?.toBasicUserDto(),
                        statusDescription = workStatus.message,
                        statusChangedFields = workStatus.resetFields.map { resetField ->
                            resetField.rawValue
                        },
                        profileSections = member
                            .customFields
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
                                            is ProfileTextField2 -> ProfileTextFieldDTO(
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
                                            is ProfileNumericField2 -> ProfileNumericFieldDTO(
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
                                            is ProfilePhoneField2 -> ProfilePhoneFieldDTO(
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
                                            is ProfileDropdownField2 -> ProfileDropdownFieldDTO(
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
                                            is ProfileLinkField2 -> ProfileLinkFieldDTO(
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
                                            is ProfileEmailField -> ProfileEmailFieldDTO(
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
                                            is ProfileDateField2 -> ProfileDateFieldDTO(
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
                                            else -> error("Unhandled Field type: $profileField")
                                        }
                                    },
                                )
                            }
                            ?: emptyList(),
                    )
                }
                else -> error("Unknown member: $member")
            }
            else -> error("Unhandled OrganizationalUnitResult: $result")
        }

    /**
     * The user from toUserDto is copied, so every field it set is kept except isDirectorySynced
     * and the addresses, which are rebuilt from the same fragment. OtherErrorOrganizationalUnit8
     * keeps its message as UnknownError2, while OtherErrorOrganizationalUnit7 throws
     * IllegalStateException.
     */
    fun OrganizationalUnitQueryData7.organizationalUnitUpdate(): MemberLookupResult =
        when (val result = organizationalUnitQuery.organizationalUnit) {
            is ErrorOrganizationalUnitNotFound -> OrganizationalUnitNotFound(result.message)
            is OtherErrorOrganizationalUnit8 -> UnknownError2(result.message)
            is OrganizationOrganizationalUnit3 -> result.me.let { fragment ->
                fragment.toUserDto().copy(
                    isDirectorySynced = fragment.isDirectorySynced,
                    // Addresses keep their sync status
                    addresses = fragment.addresses.map { address ->
                        address.toAddressDto().copy(syncStatus = address.syncStatus)
                    },
                )
            }
            is OtherErrorOrganizationalUnit7 -> error("Unhandled OrganizationalUnitResult: $result")
        }
}

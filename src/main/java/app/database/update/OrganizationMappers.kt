/*
 * Turns GraphQL query results into the app's DTOs: a directory-sync status result into a profile
 * template, an organizational-unit query into a member list, and an invite into a UserInviteDTO.
 * The template and invite functions are plain mappings over their receivers, while
 * toOrganizationMembers may log, return an empty list or throw, depending on which subtype of the
 * result arrives. Times use the system default zone. The member mapper reads that zone once into
 * the file-level zone property, while the invite mapper reads ZoneId.systemDefault() on every
 * call.
 */
package app.database.update

import app.graphql.model.FetchDirectorySyncStatusData
import app.graphql.model.OrganizationalUnitQueryData2
import app.graphql.model.OrganizationOrganizationalUnit
import app.graphql.model.OrganizationProfileTemplate
import app.graphql.model.PaginatedUsersInScopes
import app.graphql.model.OtherField4
import app.graphql.model.ProfileDateField4
import app.graphql.model.ProfileDropdownField4
import app.graphql.model.ProfileEmailField3
import app.graphql.model.ProfileLinkField4
import app.graphql.model.ProfilePhoneFieldAlt
import app.graphql.model.ProfileTextField3
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherOrganizationalUnit3
import app.graphql.model.UnknownOrganizationalUnit
import app.graphql.model.OtherPaginatedMembersInScopes2
import app.graphql.model.InvalidOrganizationScopeError
import app.graphql.model.ProfileNumericFieldField as ProfileNumericField
import app.graphql3.Invite
import app.chat.member.UserInviteDTO
import app.chat.member.InviteActionDetailsDTO
import app.mapper.toUserFragmentDto
import app.util.FocusAndParseHelpers
import app.util.MiscUtils
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.data.OrganizationProfileTemplateDTO
import com.melvedor.drarolio.users.models.AddressDTO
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
import logging.Logger as Logger2
import kotlinx.datetime.TimeZone
import java.time.Instant
import java.time.ZoneId

/**
 * Produces a template with no sections, rather than failing, when the queried unit's template is
 * any type other than OrganizationProfileTemplate.
 */
internal fun FetchDirectorySyncStatusData.toOrganizationProfileTemplateDTO(): OrganizationProfileTemplateDTO {
  return OrganizationProfileTemplateDTO(
    sections = when (val template = organizationalUnitQuery.template) {
      is OrganizationProfileTemplate -> {
        // Each top-level section keeps its nested sections, but a nested section is built from
        // only five properties, so nothing below it is walked. The field when is the lambda's
        // result with no else, so every field subtype needs a branch. Each branch stores
        // visibility as its raw string and copies regex out of validationRules.
        template.profileTemplate.sections.map { section ->
          ProfileSectionDTO(
            id = section.id,
            label = section.label,
            labelOptions = section.labelOptions,
            sectionId = section.sectionId,
            maxFields = section.maxFields,
            sections = section.sections.map { nestedSection ->
              ProfileSectionDTO(
                id = nestedSection.id,
                label = nestedSection.label,
                labelOptions = nestedSection.labelOptions,
                sectionId = nestedSection.sectionId,
                maxFields = nestedSection.maxFields
              )
            },
            fields = section.fields.map { field ->
              when (field) {
                is ProfileTextField3 -> ProfileTextFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  text = field.text,
                  placeholder = field.placeholder
                )

                is ProfileNumericField -> ProfileNumericFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  value = field.value,
                  placeholder = field.placeholder
                )

                is ProfilePhoneFieldAlt -> ProfilePhoneFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  phoneNumber = field.phoneNumber,
                  placeholder = field.placeholder
                )

                is ProfileDropdownField4 -> ProfileDropdownFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  selectedOptions = field.selectedOptions,
                  options = field.options
                    .firstOrNull()
                )

                is ProfileLinkField4 -> ProfileLinkFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  url = field.url,
                  placeholder = field.placeholder
                )

                is ProfileEmailField3 -> ProfileEmailFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  email = field.email,
                  placeholder = field.placeholder
                )

                is ProfileDateField4 -> ProfileDateFieldDTO(
                  id = field.id,
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex,
                  date = field.date,
                  placeholder = field.placeholder
                )

                is OtherField4 -> ProfileOtherFieldDTO(
                  id = "",
                  label = field.label,
                  labelOptions = field.labelOptions,
                  fieldId = field.fieldId,
                  visibility = field.visibility.rawValue,
                  isSynced = field.isSynced,
                  isEditable = field.isEditable,
                  isRemovable = field.isRemovable,
                  isRequired = field.isRequired,
                  regex = field.validationRules.regex
                )
              }
            }
          )
        }
      }

      else -> emptyList()
    }
  )
}

/**
 * kotlinx.datetime reads this zone once, when the file's top-level properties are initialized, so
 * a later change to the system default zone does not reach toOrganizationMembers.
 */
private val zone = TimeZone.currentSystemDefault()

/**
 * The two error subtypes throw IllegalStateException through error(), with the object's text in
 * the message. The two unhandled "Other" subtypes return an empty list, logging first only when a
 * logger is supplied, so a null logger makes them silent.
 */
internal fun OrganizationalUnitQueryData2.toOrganizationMembers(
  logger: Logger2?
): List<UserDTO> = when (val organization = organizationalUnitQuery.organization) {
  is OrganizationOrganizationalUnit -> {
    // Members are mapped only when the unit is an OrganizationOrganizationalUnit. The scope result
    // then decides again between throwing, logging and mapping.
    when (val members = organization.paginatedMembersInScopes) {
      is InvalidOrganizationScopeError -> error("Invalid organization scope: $members")

      is OtherPaginatedMembersInScopes2 -> {
        logger?.log("FetchMembersForOrganizationQuery not handled for $members")
        emptyList()
      }

      is PaginatedUsersInScopes -> {
        // List order is kept: each user starts from the common fragment mapping, and copy then
        // overrides five fields with values that only this query supplies.
        members.users.map { user ->
          user.toUserFragmentDto().run {
            // roleName and statusType are stored as raw enum strings, and statusType stays null
            // when the work status has no status.
            copy(
              roleName = user.userRole().rawValue,
              jobTitle = user.jobTitle(),
              statusType = user.workStatus.status?.rawValue,
              endDateTime = user.workStatus.until()?.let {
                // endDateTime is set only when until() returns a value, which is converted in the
                // zone captured at file initialization.
                FocusAndParseHelpers.toLocalDateTime(it, zone).value
              },
              note = user.workStatus.note()
            )
          }
        }
      }
    }
  }

  is OtherOrganizationalUnit3 -> {
    // An unrecognized unit type is logged and treated as having no members instead of raising an
    // error.
    logger?.log("FetchMembersForOrganizationQuery not handled for $organization")
    emptyList()
  }

  is OtherErrorOrganizationalUnit2 -> error("Unknown error: $organization")
  is UnknownOrganizationalUnit -> error("Unknown organization: $organization")
}

/**
 * run makes inviteFragment the receiver, so id, organization, user, address and the timestamps
 * below are all read from the fragment.
 */
internal fun Invite.toUserOrganizationDetails(): UserInviteDTO = inviteFragment.run {
  // createdAt and updatedAt go through Instant.parse, which throws DateTimeParseException for text
  // that is not an ISO-8601 instant. They are then shifted into the system zone as it stands at
  // call time.
  UserInviteDTO(
    id = id,
    invitedBy = UserDTO(
      id = invitedBy.namePartsUserFields.userId,
      username = invitedBy.namePartsUserFields.username,
      firstname = invitedBy.namePartsUserFields.firstname,
      lastname = invitedBy.namePartsUserFields.lastname
    ),
    adminApprovalRequired = isAdminApprovalRequired,
    organizationDTO = OrganizationDTO(
      id = organization.organizationFields.id,
      name = organization.organizationFields.name,
      image = organization.organizationFields.image,
      admins = organization.members.map {
        // Every member of the invite's organization becomes an admin entry with only its four name
        // fields set. domains and timezone are not passed, so they keep the OrganizationDTO
        // defaults and OrganizationDTOSerializer leaves them out when encoding.
        UserDTO(
          id = it.namePartsUserFields.userId,
          username = it.namePartsUserFields.username,
          firstname = it.namePartsUserFields.firstname,
          lastname = it.namePartsUserFields.lastname
        )
      },
      termsOfServiceUrl = organization.organizationFields.termsOfServiceUrl,
      privacyPolicyUrl = organization.organizationFields.privacyPolicyUrl
    ),
    userDTO = if (user != null) {
      // The user DTO carries only id, username, first name and last name, the same four fields
      // used for the inviter.
      UserDTO(
        id = user.namePartsUserFields.userId,
        username = user.namePartsUserFields.username,
        firstname = user.namePartsUserFields.firstname,
        lastname = user.namePartsUserFields.lastname
      )
    } else {
      // A fragment without a user gives a null userDTO, so consumers must handle a missing invitee
      // user.
      null
    },
    addressDTO = if (address != null) {
      // The address type and access level are stored as raw enum strings, and the address text
      // goes into value.
      AddressDTO(
        value = address.addressFragment.address,
        type = address.addressFragment.type.rawValue,
        label = address.addressFragment.label,
        id = address.addressFragment.id,
        access = address.addressFragment.access.rawValue
      )
    } else {
      // A fragment without an address likewise gives a null addressDTO.
      null
    },
    status = inviteStatus.rawValue,
    createdAt = Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
    updatedAt = Instant.parse(updatedAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
    history = history.map {
      // History keeps its order, and each entry's timestamp goes through MiscUtils.parseTimestamp
      // rather than the Instant.parse path used for the invite's own timestamps.
      InviteActionDetailsDTO(
        action = it.action.rawValue,
        createdAt = MiscUtils.parseTimestamp(it.createdAt)
      )
    }
  )
}

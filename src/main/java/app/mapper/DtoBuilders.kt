package app.mapper

import app.chat.member.InviteActionDetailsDTO
import app.chat.member.UserInviteDTO
import app.graphql.fragment.AssignedTo
import app.graphql.fragment.CreatedBy
import app.graphql.fragment.EscalatedUserFields
import app.graphql.fragment.GeneralUserFields
import app.graphql.fragment.NamePartsWithStatusesFields
import app.graphql.fragment.NamePartsWithAvatarFields
import app.graphql.fragment.ReplyMessageFields
import app.graphql.fragment.Sender3
import app.graphql.fragment.ToggleState
import app.graphql.fragment.UserFields3
import app.graphql.fragment.UserWithNameParts2
import app.templatemessage.form.MessageTemplateFieldDTO
import app.templatemessage.form.MessageTemplateFieldValidationDTO
import app.templatemessage.form.MessageTemplateFormRequestDto
import app.templatemessage.form.MessageTemplateFormResponseDto
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.utils.extensions.booleanOrFalse
import app.users.serializers.SectionModel
import escalation.ActivatedLevelDTO
import app.api.fragment.Address2
import app.api.fragment.Caption
import app.api.fragment.Choice
import app.api.fragment.ChoiceSet
import app.api.fragment.Code
import app.api.fragment.Country
import app.api.fragment.FieldTitle
import app.api.fragment.Format
import app.api.fragment.LinkSpec
import app.api.fragment.ReferenceRecord
import app.api.fragment.SectionGroup
import app.api.fragment.WorkProfile
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField
import com.melvedor.drarolio.common.PhoneNumber
import app.users.serializers.FieldModel
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import escalation.ChannelDTO
import escalation.EscalationLadderDTO
import escalation.EscalationPolicyDto
import app.graphql.fragment.EscalationLevel
import app.graphql.fragment.EscalationMember
import app.graphql.fragment.EscalationPolicy
import escalation.EscalatedUserDTO
import escalation.EscalationMemberDTO
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import kotlinx.datetime.Instant
import java.time.LocalDate
import java.time.LocalDateTime

// Builders and accessors under the names the mappers of this package use; each one forwards to the
// DTO's or fragment's own field.

/**
 * formatted is the address label, and access is the visibility of the address.
 */
internal fun AddressDTO(
    id: String,
    address: String,
    type: String,
    formatted: AddressLabel?,
    access: String
): AddressDTO = AddressDTO(id = id, address = address, type = type, label = formatted, visibility = access)

/**
 * image is the chat's avatar, and mutedOptions are the raw names of the muted notification types.
 */
internal fun ChatDTO(
    id: String,
    title: String?,
    type: String,
    status: String,
    organizationId: Int,
    isArchived: Boolean,
    image: ImageDTO?,
    mutedOptions: List<String>,
    dateCreated: LocalDateTime
): ChatDTO = ChatDTO(
    id = id,
    title = title,
    type = type,
    status = status,
    organizationId = organizationId,
    isArchived = isArchived,
    avatar = image,
    muted = mutedOptions,
    dateCreated = dateCreated
)

/**
 * image is the organization's image url.
 */
internal fun OrganizationDTO(
    id: Int,
    name: String,
    image: String?,
    termsOfServiceUrl: String?,
    privacyPolicyUrl: String?
): OrganizationDTO = OrganizationDTO(
    id = id,
    name = name,
    imageUrl = image,
    termsOfServiceUrl = termsOfServiceUrl,
    privacyPolicyUrl = privacyPolicyUrl
)

/**
 * A level carries at most the one escalated member given; a null member leaves the members absent.
 */
internal fun ActivatedLevelDTO(
    id: String,
    name: String,
    level: Int,
    currentAttempt: Int,
    nextAttemptAt: LocalDateTime?,
    member: EscalationMemberDTO?
): ActivatedLevelDTO = ActivatedLevelDTO(
    id = id,
    name = name,
    level = level,
    currentAttempt = currentAttempt,
    nextAttemptAt = nextAttemptAt,
    escalationMembers = member?.let { listOf(it) }
)

/**
 * The user's role is kept as its privilege.
 */
internal fun UserDTO.copy(role: String?): UserDTO = copy(privilege = role)

internal val CreatedBy.namePartsWithAvatarFields: NamePartsWithAvatarFields
    get() = namePartsWithAvatarUserFields

internal val AssignedTo.namePartsWithAvatarFields: NamePartsWithAvatarFields
    get() = namePartsWithAvatarUserFields

internal val UserFields3.namePartsWithAvatarFields: NamePartsWithAvatarFields
    get() = namePartsWithAvatarUserFields

internal val UserWithNameParts2.namePartsWithAvatarFields: NamePartsWithAvatarFields
    get() = namePartsWithAvatarUserFields

internal val Sender3.namePartsWithAvatarFields: NamePartsWithAvatarFields
    get() = namePartsWithAvatarUserFields

internal val ReplyMessageFields.priority: MessagePriority
    get() = priorityType

/**
 * actionDate is when the invite action happened.
 */
internal fun InviteActionDetailsDTO(action: String, actionDate: Instant): InviteActionDetailsDTO =
    InviteActionDetailsDTO(action = action, createdAt = actionDate)

/**
 * The invitee is the invited user, the inviter is who sent the invite, and currentStatus is the
 * invite's raw status; history keeps its order.
 */
internal fun UserInviteDTO(
    invitee: UserDTO?,
    organization: OrganizationDTO,
    inviter: UserDTO,
    address: AddressDTO?,
    currentStatus: String,
    dateCreated: LocalDateTime,
    dateUpdated: LocalDateTime,
    history: List<InviteActionDetailsDTO>,
    id: Int,
    adminApprovalRequired: Boolean
): UserInviteDTO = UserInviteDTO(
    id = id,
    invitedBy = inviter,
    organization = organization,
    adminApprovalRequired = adminApprovalRequired,
    invitedUser = invitee,
    address = address,
    inviteStatus = currentStatus,
    createdAt = dateCreated,
    updatedAt = dateUpdated,
    history = ArrayList(history)
)

// An escalated user's status is whether it acknowledged; it was created when escalated and last
// updated when it acknowledged.
internal val EscalatedUserFields.status: Boolean
    get() = acknowledged

internal val EscalatedUserFields.createdAt: String
    get() = escalatedAt

internal val EscalatedUserFields.updatedAt: String?
    get() = acknowledgedAt

internal fun EscalatedUserDTO(
    id: Int,
    user: UserDTO,
    status: Boolean,
    createdAt: LocalDateTime,
    updatedAt: LocalDateTime?
): EscalatedUserDTO = EscalatedUserDTO(
    id = id,
    user = user,
    acknowledged = status,
    escalatedAt = createdAt,
    acknowledgedAt = updatedAt
)

/**
 * fields are the form's request fields.
 */
internal fun MessageTemplateFormRequestDto(fields: List<MessageTemplateFieldDTO>): MessageTemplateFormRequestDto =
    MessageTemplateFormRequestDto(children = fields)

/**
 * fields are the answered fields of the response.
 */
internal fun MessageTemplateFormResponseDto(
    type: String,
    isAcknowledged: Boolean,
    isAffirmative: Boolean,
    fields: List<MessageTemplateFieldDTO>
): MessageTemplateFormResponseDto = MessageTemplateFormResponseDto(
    type = type,
    acknowledged = isAcknowledged,
    isAffirmative = isAffirmative,
    children = fields
)

/**
 * The name parts and statuses of a user.
 */
internal val GeneralUserFields.userStatuses: NamePartsWithStatusesFields
    get() = namePartsWithStatusesFields

/**
 * role is the user's job title, workStatusExpiryDate and workStatusLabel are the expiry and the
 * description of the work status, and availability names the status fields that reset it.
 */
internal fun UserDTO(
    id: String,
    username: String = "",
    status: String = "",
    firstName: String? = null,
    lastName: String? = null,
    role: String? = null,
    addresses: List<AddressDTO>? = emptyList(),
    avatar: ImageDTO? = null,
    workStatus: String? = null,
    workStatusExpiryDate: LocalDateTime? = null,
    workStatusProxy: UserDTO? = null,
    workStatusLabel: String? = null,
    availability: List<String>? = emptyList(),
    customFields: List<SectionModel> = emptyList()
): UserDTO = UserDTO(
    id = id,
    username = username,
    status = status,
    firstName = firstName,
    lastName = lastName,
    addresses = addresses,
    avatar = avatar,
    workStatus = workStatus,
    statusExpiryDate = workStatusExpiryDate,
    workStatusProxy = workStatusProxy,
    statusDescription = workStatusLabel,
    jobTitle = role,
    workStatusResetFields = availability,
    customFields = customFields
)

/**
 * isRequired marks a required field; state holds the checkbox states, isSelected the toggle's
 * state and selectedDate the picked date, and validations the field's validation rules.
 */
internal fun MessageTemplateFieldDTO(
    id: String,
    title: String,
    isRequired: Boolean,
    type: String,
    text: String? = null,
    hint: String? = null,
    options: List<String> = emptyList(),
    state: List<Boolean> = emptyList(),
    selectedOption: Int? = null,
    isSelected: Boolean = false,
    selectedDate: LocalDate? = null,
    attachments: List<AttachmentDTO> = emptyList(),
    validations: MessageTemplateFieldValidationDTO? = null
): MessageTemplateFieldDTO = MessageTemplateFieldDTO(
    id = id,
    type = type,
    title = title,
    required = isRequired,
    hint = hint,
    text = text,
    options = options,
    checkboxStates = state,
    selectedOption = selectedOption,
    switcherState = isSelected,
    date = selectedDate,
    attachments = attachments,
    validation = validations
)

internal val ToggleState.state: Boolean
    get() = toggleState

/**
 * A null flag reads as false.
 */
internal val Boolean?.booleanOrFalse: Boolean
    get() = booleanOrFalse(this)

// A ladder level's members and policy, under the names the ladder mapper uses.
internal val EscalationLevel.members: List<EscalationMember?>?
    get() = escalationMembers

internal val EscalationLevel.policy: EscalationPolicy
    get() = escalationPolicy

/**
 * levels are the ladder's escalation levels, in the order given.
 */
internal fun EscalationLadderDTO(id: String, name: String, levels: List<escalation.EscalationLevel>): EscalationLadderDTO =
    EscalationLadderDTO(id = id, name = name, escalationLevels = levels)

/**
 * id and name are the policy's, and channels keeps their order.
 */
internal fun EscalationPolicyDto(id: String, name: String, channels: List<ChannelDTO>): EscalationPolicyDto =
    EscalationPolicyDto(id, name, ArrayList(channels))

// An account's addresses are Address2 entries and its custom fields SectionGroup entries, while
// the account holds them as untyped lists.
internal fun Any?.toAddressDto(): AddressDTO = (this as Address2).toAddressDto()

internal val Any?.id: String
    get() = (this as SectionGroup).id

internal val Any?.label: String?
    get() = (this as SectionGroup).label

internal val Any?.labelOptions: List<*>
    get() = (this as SectionGroup).labelOptions

internal val Any?.groupName: String
    get() = (this as SectionGroup).groupName

internal val Any?.sectionCount: Int
    get() = (this as SectionGroup).sectionCount

/**
 * The nested sections of a custom field section are its choices.
 */
internal val Any?.sections: List<Choice>
    get() = (this as SectionGroup).sections.map { it as Choice }

internal val Any?.items: List<*>
    get() = (this as SectionGroup).items

/**
 * A null url leaves the avatar absent.
 */
internal fun ImageDTO(url: String?): ImageDTO? = url?.let { ImageDTO(url = it) }

// The work status' expiry is its owner instant, the proxy its reference, the label its title, and
// the status fields are the fields that reset it.
internal val WorkProfile.expiryDate: Instant?
    get() = workOwner

internal val WorkProfile.proxy: ReferenceRecord?
    get() = reference

internal val WorkProfile.label: String?
    get() = workTitle

internal val WorkProfile.statusFields: List<UserStatusField>
    get() = entries.map { it as UserStatusField }

// The first value of each custom field is its validation pattern.
internal val Format.value: String
    get() = formatValue

internal val Code?.value: String?
    get() = this?.code

internal val Country.value: String
    get() = countryCode

internal val Caption.value: String?
    get() = regex

internal val LinkSpec.value: String
    get() = regex

internal val FieldTitle.value: String
    get() = text

internal val ChoiceSet.value: String
    get() = regex

private fun List<*>.labelTexts(): MutableList<String> = filterNotNull().mapTo(ArrayList()) { it.toString() }

/**
 * title and subtitle are the section's label and label options, group its section id, and
 * sectionCount the most fields it takes; items are its fields.
 */
internal fun ProfileSectionDTO(
    id: String,
    title: String?,
    subtitle: List<Any?>,
    group: String,
    sectionCount: Int,
    sections: List<ProfileSectionDTO>,
    items: List<FieldModel>
): ProfileSectionDTO = ProfileSectionDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    sectionId = group,
    maxFields = sectionCount,
    sections = sections,
    fields = items
)

// In the field builders below, title and subtitle are the field's label and label options, group
// its field id and availability its visibility; the first value after the flags is the field's
// validation pattern.

/**
 * mask is the field's text.
 */
internal fun ProfileTextFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    format: String?,
    placeholder: String?,
    mask: String?
): ProfileTextFieldDTO = ProfileTextFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = format,
    text = mask,
    placeholder = placeholder
)

/**
 * description is the field's placeholder.
 */
internal fun ProfileNumericFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    codeValue: String?,
    value: String?,
    description: String?
): ProfileNumericFieldDTO = ProfileNumericFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = codeValue,
    value = value,
    placeholder = description
)

/**
 * readableNumber is the field's placeholder.
 */
internal fun ProfilePhoneFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    country: String?,
    number: PhoneNumber?,
    readableNumber: String?
): ProfilePhoneFieldDTO = ProfilePhoneFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = country,
    phoneNumber = number,
    placeholder = readableNumber
)

/**
 * choices are the options, and value is the selected option.
 */
internal fun ProfileDropdownFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    choiceSet: String?,
    choices: List<*>,
    value: Any?
): ProfileDropdownFieldDTO = ProfileDropdownFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = choiceSet,
    options = choices.labelTexts(),
    selectedOption = value?.toString()
)

/**
 * caption is the field's validation pattern and hint its placeholder.
 */
internal fun ProfileLinkFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    caption: String?,
    url: String?,
    hint: String?
): ProfileLinkFieldDTO = ProfileLinkFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = caption,
    url = url,
    placeholder = hint
)

/**
 * pattern is the email address and help its placeholder.
 */
internal fun ProfileEmailFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    linkSpec: String?,
    pattern: String?,
    help: String?
): ProfileEmailFieldDTO = ProfileEmailFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = linkSpec,
    email = pattern,
    placeholder = help
)

/**
 * readableDate is the field's placeholder.
 */
internal fun ProfileDateFieldDTO(
    id: String,
    title: String?,
    subtitle: List<*>,
    group: String,
    availability: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isRemovable: Boolean,
    isRequired: Boolean,
    dateType: String?,
    date: kotlinx.datetime.LocalDate?,
    readableDate: String?
): ProfileDateFieldDTO = ProfileDateFieldDTO(
    id = id,
    label = title,
    labelOptions = subtitle.labelTexts(),
    fieldId = group,
    visibility = availability,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isRemovable,
    isRequired = isRequired,
    validationRegex = dateType,
    date = date,
    placeholder = readableDate
)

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
import escalation.EscalatedUserDTO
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
    member: EscalatedUserDTO?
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
 * role is the user's privilege, workStatusExpiryDate and workStatusLabel are the expiry and the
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
    privilege = role,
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

/*
 * Converts GraphQL fragment objects from the API layer into the DTOs used for chat, escalation,
 * tasks, teams, message templates and user profiles. Every mapper is a stateless top-level
 * extension function, and many are built from smaller ones. User references come from
 * toUserRefDto, toUserProfileDto or toPhotoDto, attachments from toAttachmentDto, addresses from
 * toAddressDto or toAddressEntityDto, and template fields from toTemplateFieldDto. Timestamp
 * strings are read with java.time Instant.parse and shifted to a LocalDateTime in the JVM default
 * zone at call time; the Account2 work status expiry instead uses the zone cached in jsonFormat,
 * the only shared state. Malformed timestamps, unhandled profile field kinds and wrong fragment
 * kinds raise exceptions rather than returning null.
 */
package app.mapper

import app.api.fragment.Account2
import app.api.fragment.Address2
import app.api.fragment.ChoiceProfileField
import app.api.fragment.DateProfileField
import app.api.fragment.FormattedProfileField
import app.api.fragment.Identifiable
import app.api.fragment.UrlProfileField as LinkProfileField
import app.api.fragment.LinkedPerson
import app.api.fragment.PersonName
import app.api.fragment.PhoneProfileField
import app.api.fragment.Referenceable
import app.api.fragment.LinkProfileField as UrlProfileField
import app.api.fragment.ValueProfileField
import app.chat.member.InviteActionDetailsDTO
import app.chat.member.UserInviteDTO
import app.chat.member.UserNamePartsWithAvatar
import app.dto.TeamDTO
import app.dto.TeamMemberDTO
import app.graphql.fragment.AddressFragment
import app.graphql.fragment.AttachmentFields
import app.graphql.fragment.ChatFieldsWithoutMessages
import app.graphql.fragment.EscalationLadders
import app.graphql.fragment.ActivatedLevelFields as EscalationLevelFields
import app.graphql.fragment.EscalationMemberFields
import app.graphql.fragment.GroupDetails
import app.graphql.fragment.EscalatedUserFields as Member2
import app.graphql.fragment.MessageFields
import app.graphql.fragment.MessageTemplateFields
import app.graphql.fragment.MessageTemplateFormFields2
import app.graphql.fragment.NamePartsUserFields
import app.graphql.fragment.NamePartsWithAvatarFields
import app.graphql.fragment.GeneralUserFields as NamePartsWithStatusesFields
import app.graphql.fragment.OrganizationFields
import app.graphql.fragment.ReadReceiptFields
import app.graphql.fragment.DeliveryReceiptFields
import app.graphql.fragment.ReplyMessageFields
import app.graphql.fragment.RoleFields
import app.graphql.fragment.ShiftFields
import app.graphql.fragment.TaskFields
import app.graphql.fragment.UserInviteFields
import app.templatemessage.form.MessageTemplateDisclaimerDTO
import app.templatemessage.form.MessageTemplateFieldDTO
import app.templatemessage.form.MessageTemplateFieldValidationDTO
import app.templatemessage.form.MessageTemplateFormDTO
import app.templatemessage.form.MessageTemplateFormRequestDto
import app.templatemessage.form.MessageTemplateFormResponseDto
import app.templatemessage.form.MessageTemplateMetaDataDTO as MessageTemplateMetadataDTO
import app.templatemessage.form.RegexValidationDTO
import app.tasks.TaskDTO
import escalation.ActivatedLevelDTO
import escalation.ChannelDTO
import escalation.EscalatedUserDTO
import escalation.EscalationLadderDTO
import escalation.EscalationMemberDTO
import escalation.EscalationPolicyDto
import escalation.EscalationLevel as EscalationLevelDTO
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.message.models.ReadReceiptDTO
import com.melvedor.drarolio.chat.message.models.DeliveryReceiptDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.locating.data.ShiftDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import com.melvedor.drarolio.utils.extensions.booleanOrFalse
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// System time zone used to convert work status expiry instants
private val jsonFormat = TimeZone.currentSystemDefault()

/**
 * Builds the chat-member form of a user, with an avatar only when profilePic is present.
 * toUserProfileDto reads the same name fields but returns a UserDTO instead.
 */
fun NamePartsWithAvatarFields.toPhotoDto(): UserNamePartsWithAvatar {
    val u = namePartsUserFields
    return UserNamePartsWithAvatar(
        id = u.userId,
        username = u.username,
        firstName = u.firstname,
        lastName = u.lastname,
        avatar = profilePic?.let { ImageDTO(it.url) }
    )
}

/**
 * nextAttemptAt counts as absent when it is null or an empty string, so only non-empty text
 * reaches Instant.parse. That call still throws DateTimeParseException on text that is not an
 * ISO-8601 instant. member is never filled by this mapper.
 */
fun EscalationLevelFields.toTimestampedDto(): ActivatedLevelDTO = ActivatedLevelDTO(
    id = id,
    name = name,
    level = level,
    currentAttempt = currentAttempt,
    nextAttemptAt = nextAttemptAt.takeIf { !it.isNullOrEmpty() }
        ?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime() },
    member = null
)

/**
 * Address from the account fragment: the display text comes from formatted and access from
 * grantAccess, and both enums are reduced to their raw string values.
 */
fun Address2.toAddressDto(): AddressDTO {
    return AddressDTO(
        id = this.id,
        address = this.address,
        type = this.type.rawValue,
        formatted = this.formatted,
        access = this.grantAccess.rawValue
    )
}

/**
 * Produces the same AddressDTO shape from the shared AddressFragment, which invites and
 * work-status users rely on. Here the display text comes from label rather than formatted.
 */
fun AddressFragment.toAddressEntityDto() = AddressDTO(
    id = this.id,
    address = this.address,
    type = this.type.rawValue,
    formatted = this.label,
    access = this.access.rawValue
)

/**
 * Plain four-field copy. The attachments branch of toTemplateFieldDto copies the same fields
 * inline.
 */
fun AttachmentFields.toAttachmentDto(): AttachmentDTO = AttachmentDTO(
    id = id,
    url = url,
    mimeType = mimeType,
    fileName = fileName,
)

/**
 * A missing organizationId becomes -1, so consumers get a number instead of null. Muted options
 * are reduced to raw strings. dateCreated must parse as an ISO-8601 instant, or the whole mapping
 * throws.
 */
fun ChatFieldsWithoutMessages.toChatDto() = ChatDTO(
    id = id,
    title = title,
    type = type.rawValue,
    status = status.rawValue,
    organizationId = organizationId ?: -1,
    isArchived = isArchived,
    image = image?.let { ImageDTO(it.url) },
    mutedOptions = muted.map { option -> option.rawValue },
    dateCreated = Instant.parse(dateCreated).atZone(ZoneId.systemDefault()).toLocalDateTime(),
)

/**
 * Only the user id is carried into the nested UserDTO, so its other properties keep their declared
 * defaults. createdAt is required and parsed, while a null updatedAt stays null.
 */
fun Member2.toMemberDto(): EscalatedUserDTO = EscalatedUserDTO(
    id = id,
    user = UserDTO(id = this.user.id),
    status = status,
    createdAt = Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
    updatedAt = updatedAt?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime() },
)

/**
 * Flattens a ladder into levels, each with its members and its policy channels. Every list passes
 * through orEmpty and then filterNotNull, so a null list or null entries are dropped. For example,
 * levels [null, L1] yield a single EscalationLevelDTO. Members are built with toShiftRoleDto.
 */
fun EscalationLadders.toTeamDto(): EscalationLadderDTO = EscalationLadderDTO(
    id = id,
    name = name,
    levels = escalationLevels.orEmpty().filterNotNull().map { level ->
        EscalationLevelDTO(
            id = level.id,
            level = level.level,
            members = level.members.orEmpty().filterNotNull().map { it.escalationMemberFields.toShiftRoleDto() },
            policy = level.policy.let {
                // let only scopes the policy as it. Each channel copies its id, attempt count,
                // type and time between attempts from its nested channelFields fragment.
                EscalationPolicyDto(
                    id = it.id,
                    name = it.name,
                    channels = it.channels.orEmpty().filterNotNull().map { channel ->
                        ChannelDTO(
                            id = channel.channelFields.id,
                            numAttempts = channel.channelFields.numAttempts,
                            type = channel.channelFields.type,
                            timeBetweenAttempts = channel.channelFields.timeBetweenAttempts
                        )
                    }
                )
            }
        )
    }
)

/**
 * A member can point to a user, a role, or both. The user is built from its name parts with the
 * member's role string copied on top. A null user, or a user without a name fragment, leaves user
 * null.
 */
fun EscalationMemberFields.toShiftRoleDto(): EscalationMemberDTO {
    return EscalationMemberDTO(
        id = id,
        user = this.user?.namePartsUserFields?.toUserRefDto()?.copy(role = this.user.role),
        role = this.role?.let {
            // The role is rebuilt with only id, name and current shift. Inside the shift lambda,
            // it shadows the role's it.
            RoleDTO(
                id = it.roleId,
                name = it.name,
                currentShift = it.currentShift?.let {
                    // Once a current shift exists, its holder is required and is mapped without an
                    // avatar.
                    ShiftDTO(
                        id = it.shiftId,
                        user = it.user.namePartsUserFields.toUserRefDto()
                    )
                }
            )
        }
    )
}

/**
 * Full chat message: the sender keeps the avatar, the optional attachment and reply are delegated,
 * and each read receipt goes through toReadReceiptDto. A malformed dateCreated throws
 * DateTimeParseException.
 */
fun MessageFields.toMessageDto(): MessageDTO {
    return MessageDTO(
        id = id,
        uniqueId = uniqueId,
        type = type.rawValue,
        priorityType = priorityType.rawValue,
        sender = sender.namePartsWithAvatarFields.toUserProfileDto(),
        dateCreated = Instant.parse(dateCreated).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        message = message,
        attachment = attachment?.attachmentFields?.toAttachmentDto(),
        repliedTo = repliedTo?.replyMessageFields?.toReplyMessageDto(),
        readBy = readBy.map { it.readReceiptFields.toReadReceiptDto() },
    )
}

/**
 * Lighter mapping for the quoted message of a reply. No creation date or read receipts are passed,
 * so those MessageDTO properties take their declared defaults. The sender has no avatar, and
 * priority is read from priority rather than priorityType.
 */
fun ReplyMessageFields.toReplyMessageDto(): MessageDTO {
    return MessageDTO(
        id = id,
        uniqueId = uniqueId,
        type = type.rawValue,
        priorityType = priority.rawValue,
        sender = sender.namePartsUserFields.toUserRefDto(),
        message = message,
        attachment = attachment?.attachmentFields?.toAttachmentDto(),
        template = template?.messageTemplateFormFieldsMinimal?.let {
            // Minimal template form holding only id, titles and status. Description, disclaimer,
            // fields and response keep their defaults.
            MessageTemplateFormDTO(
                id = it.id,
                formTitle = it.formTitle,
                requestTitle = it.requestTitle,
                status = it.status.rawValue
            )
        }
    )
}

/**
 * Turns one template field into a DTO according to its type. Each branch reads the inline fragment
 * that matches that type. id, title, isRequired and the raw type are filled in every non-null
 * result. Unknown types yield null, so callers that use mapNotNull drop them.
 */
fun MessageTemplateFields.toTemplateFieldDto(): MessageTemplateFieldDTO? {
    // A when expression over the enum must be exhaustive. Adding a MessageTemplateFieldType
    // constant therefore stops compilation until a branch is added here.
    return when (type) {
        MessageTemplateFieldType.textfield -> {
            // superType is null when the response carries no matching fragment. Each read below
            // uses ?. so text, hint and validations then come out null.
            val superType = onMessageTemplateTextField
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                text = superType?.text,
                hint = superType?.hint,
                validations = superType?.validation?.let {
                    // Text validation keeps length limits plus an optional regex paired with its
                    // error message.
                    MessageTemplateFieldValidationDTO(
                        maxLength = it.maxLength,
                        minLength = it.minLength,
                        regex = it.regex?.let { regex ->
                            RegexValidationDTO(
                                value = regex.value,
                                error = regex.error
                            )
                        }
                    )
                }
            )
        }

        // Multiline text produces exactly the shape of the single-line branch, read from its own
        // fragment type.
        MessageTemplateFieldType.multiline_textfield -> {
            val superType = onMessageTemplateMultilineTextField
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                text = superType?.text,
                hint = superType?.hint,
                validations = superType?.validation?.let {
                    MessageTemplateFieldValidationDTO(
                        maxLength = it.maxLength,
                        minLength = it.minLength,
                        regex = it.regex?.let { regex ->
                            RegexValidationDTO(
                                value = regex.value,
                                error = regex.error
                            )
                        }
                    )
                }
            )
        }

        // Checkbox validation carries only selection counts. Options and checked state fall back
        // to empty lists when the fragment or the lists are absent.
        MessageTemplateFieldType.checkbox -> {
            val superType = onMessageTemplateCheckbox
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                options = superType?.options.orEmpty(),
                state = superType?.state.orEmpty(),
                validations = superType?.validation?.let {
                    MessageTemplateFieldValidationDTO(
                        maxSelection = it.maxSelection,
                        minSelection = it.minSelection
                    )
                }
            )
        }

        // Dropdown and radio button produce the same output apart from type: the options plus a
        // single selectedOption, with no validation.
        MessageTemplateFieldType.dropdown -> {
            val superType = onMessageTemplateDropdown
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                options = superType?.options.orEmpty(),
                selectedOption = superType?.selectedOption
            )
        }

        MessageTemplateFieldType.radio_button -> {
            val superType = onMessageTemplateRadioButton
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                options = superType?.options.orEmpty(),
                selectedOption = superType?.selectedOption
            )
        }

        // The toggle's state is passed through the booleanOrFalse extension to fill isSelected.
        MessageTemplateFieldType.toggle -> {
            val superType = onMessageTemplateToggle
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                isSelected = superType?.state.booleanOrFalse
            )
        }

        // The chosen date and the min/max bounds are parsed with LocalDate.parse. It expects ISO
        // yyyy-MM-dd text and throws DateTimeParseException otherwise, which fails the whole
        // template mapping. A regex validation is carried as in text fields.
        MessageTemplateFieldType.date_picker -> {
            val superType = onMessageTemplateDatePicker
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                selectedDate = superType?.date?.let { date -> LocalDate.parse(date) },
                validations = superType?.validation?.let {
                    MessageTemplateFieldValidationDTO(
                        minDate = it.minDate?.let { minDate ->
                            LocalDate.parse(
                                minDate
                            )
                        },
                        maxDate = it.maxDate?.let { maxDate ->
                            LocalDate.parse(
                                maxDate
                            )
                        },
                        regex = it.regex?.let { regex ->
                            RegexValidationDTO(
                                value = regex.value,
                                error = regex.error
                            )
                        }
                    )
                }
            )
        }

        // Each attachment is rebuilt inline from its attachmentFields. Validation keeps the
        // maximum count and the supported mime types.
        MessageTemplateFieldType.attachments -> {
            val superType = onMessageTemplateAttachments
            MessageTemplateFieldDTO(
                id = id,
                title = title,
                isRequired = isRequired,
                type = type.rawValue,
                attachments = superType?.attachments.orEmpty().map { attachment ->
                    AttachmentDTO(
                        id = attachment.attachmentFields.id,
                        url = attachment.attachmentFields.url,
                        mimeType = attachment.attachmentFields.mimeType,
                        fileName = attachment.attachmentFields.fileName,
                    )
                },
                validations = superType?.validation?.let {
                    MessageTemplateFieldValidationDTO(
                        maxAttachments = it.maxAttachments,
                        supportedMimeTypes = it.supportedMimeTypes
                    )
                }
            )
        }

        // UNKNOWN__ is the generated catch-all for enum values the client schema does not know.
        // Returning null lets the form mappers skip such a field instead of failing.
        MessageTemplateFieldType.UNKNOWN__ -> {
            null
        }
    }
}

/**
 * Request fields, and response fields when present, each go through toTemplateFieldDto, and
 * unknown types are dropped. A request with three children where one is UNKNOWN__ therefore yields
 * two fields. Identity, titles and status come from the minimal fragment.
 */
fun MessageTemplateFormFields2.toTemplateDto(): MessageTemplateFormDTO {
    // request.children is always read, while response may be absent.
    val schemaFields = request.children.mapNotNull { it.messageTemplateFields.toTemplateFieldDto() }
    // Without a response object, responseDto stays null.
    val responseDto = response?.let {
        val responseFields = it.children.mapNotNull { field ->
            field.messageTemplateFields.toTemplateFieldDto()
        }
        // The response type is reduced to its raw string, and the acknowledgement flags are copied
        // unchanged.
        MessageTemplateFormResponseDto(
            type = it.type.rawValue,
            isAcknowledged = it.isAcknowledged,
            isAffirmative = it.isAffirmative,
            fields = responseFields
        )
    }
    val minimal = minimalFields
    // metaData is built only when isEnabledForGroupChat is non-null. A metadata object whose flag
    // is null yields null metaData, not a false flag.
    return MessageTemplateFormDTO(
        id = minimal.id,
        formTitle = minimal.formTitle,
        requestTitle = minimal.requestTitle,
        description = description,
        disclaimer = disclaimer?.let {
            // The disclaimer keeps only its title and body.
            MessageTemplateDisclaimerDTO(
                title = it.title,
                body = it.body,
            )
        },
        request = MessageTemplateFormRequestDto(
            fields = schemaFields
        ),
        response = responseDto,
        metaData = metadata?.takeIf { it.isEnabledForGroupChat != null }
            ?.let { MessageTemplateMetadataDTO(it.isEnabledForGroupChat ?: false) },
        status = minimal.status.rawValue,
    )
}

/**
 * Direct copy of organization fields. Invites build a reduced form holding only id and name.
 */
fun OrganizationFields.toOrganizationDto(): OrganizationDTO {
    return OrganizationDTO(
        id = id,
        name = name,
        image = image,
        termsOfServiceUrl = termsOfServiceUrl,
        privacyPolicyUrl = privacyPolicyUrl
    )
}

/**
 * The reader is identified without an avatar. The timestamp must be an ISO-8601 instant, or
 * parsing throws.
 */
fun ReadReceiptFields.toReadReceiptDto(): ReadReceiptDTO {
    return ReadReceiptDTO(
        user = user.namePartsUserFields.toUserRefDto(),
        messageId = messageId,
        timestamp = Instant.parse(timestamp).atZone(ZoneId.systemDefault()).toLocalDateTime(),
    )
}

/**
 * Same shape as read receipts, but the reader's name parts come from the nameParts field.
 */
fun DeliveryReceiptFields.toDeliveryReceiptDto(): DeliveryReceiptDTO {
    return DeliveryReceiptDTO(
        user = user.nameParts.toUserRefDto(),
        messageId = messageId,
        timestamp = Instant.parse(timestamp).atZone(ZoneId.systemDefault()).toLocalDateTime(),
    )
}

/**
 * The role is copied as received. currentShift is left for callers such as toRosterDto to add with
 * copy.
 */
fun RoleFields.toRoleDto(): RoleDTO {
    return RoleDTO(
        id = id,
        name = name,
        pagerNumber = pagerNumber,
        startTime = startTime,
        endTime = endTime,
        duration = duration
    )
}

/**
 * Start and end dates are converted with the kotlinx.datetime toInstant extension. The holder
 * keeps the avatar, and copy adds the status raw value on top.
 */
fun ShiftFields.toShiftDto(): ShiftDTO {
    return ShiftDTO(
        id = id,
        startDate = startDate.toInstant(),
        endDate = endDate.toInstant(),
        user = this.user.namePartsWithAvatarFields.toUserProfileDto().copy(status = user.status.rawValue)
    )
}

/**
 * The creator is required, while the assignee and due date are optional. Both users use the
 * chat-member form with an avatar.
 */
fun TaskFields.toScheduleDto(): TaskDTO {
    return TaskDTO(
        id = id,
        name = name,
        description = description,
        mrn = mrn,
        createdBy = createdBy.namePartsWithAvatarFields.toPhotoDto(),
        assignedTo = assignedTo?.namePartsWithAvatarFields?.toPhotoDto(),
        dueDate = dueDate?.toInstant(),
        status = status.rawValue,
        createdAt = createdAt.toInstant(),
    )
}

/**
 * Each group member may hold a user, a role, or neither. Both are nullable and are passed through
 * as they are.
 */
fun GroupDetails.toRosterDto(): TeamDTO {
    return TeamDTO(
        id = id,
        name = name,
        type = type.rawValue,
        members = members.map { item ->

            val user = item.user?.namePartsWithAvatarFields?.toUserProfileDto()
            // The current shift is attached with copy after toRoleDto, so a role without one keeps
            // currentShift null.
            val role = item.role?.roleFields?.toRoleDto()?.copy(
                currentShift = item.role.currentShift?.shift?.toShiftDto()
            )
            TeamMemberDTO(
                user = user,
                role = role,
            )
        },
    )
}

/**
 * Full profile for an account, covering identity, addresses, work status and custom profile
 * sections. Here role comes from accountKey and the avatar from website. availability lists the
 * raw value of every status field. Choice entries become child sections with empty subtitle, items
 * and children, a sectionCount of 0, and their choiceValue in group. A null customFields list
 * yields no sections.
 */
fun Account2.toUserDto(): UserDTO {
    return UserDTO(
        id = id,
        username = username,
        status = accountStatus.rawValue,
        firstName = firstName,
        lastName = lastName,
        role = accountKey,
        addresses = addresses.map { it.toAddressDto() },
        avatar = website?.let { ImageDTO(it.url) },
        workStatus = workStatus.status?.rawValue,
        workStatusExpiryDate = workStatus.expiryDate?.let {
            // Conversion goes through kotlinx.datetime and then to java.time. The zone used is the
            // one captured when jsonFormat was initialised, not the default at call time.
            it.toLocalDateTime(jsonFormat).toJavaLocalDateTime()
        },
        workStatusProxy = workStatus.proxy?.toBasicUserDto(),
        workStatusLabel = workStatus.label,
        availability = workStatus.statusFields.map { it.rawValue },
        customFields = customFields.orEmpty().map { section ->

            ProfileSectionDTO(
                id = section.id,
                title = section.label,
                subtitle = section.labelOptions,
                group = section.groupName,
                sectionCount = section.sectionCount,
                sections = section.sections.map { choice ->
                    ProfileSectionDTO(
                        id = choice.id,
                        title = choice.label,
                        subtitle = emptyList(),
                        group = choice.choiceValue,
                        sectionCount = 0,
                        sections = emptyList(),
                        items = emptyList()
                    )
                },
                items = section.items.map { field ->
                    when (field) {
                        is FormattedProfileField -> {
                            // Fields are matched by runtime type in the order written, and the
                            // first match wins. Text fields keep their format value, placeholder
                            // and mask.
                            ProfileTextFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                format = field.format.value,
                                placeholder = field.placeholder,
                                mask = field.mask
                            )
                        }
                        is ValueProfileField -> {
                            // Numeric fields carry the codeValue value, the raw value and the
                            // description.
                            ProfileNumericFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                codeValue = field.codeValue.value,
                                value = field.value,
                                description = field.description
                            )
                        }
                        is PhoneProfileField -> {
                            // Phone fields take the number from phone and the readable form from
                            // subtitle.
                            ProfilePhoneFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                country = field.country.value,
                                number = field.phone,
                                readableNumber = field.subtitle
                            )
                        }
                        is ChoiceProfileField -> {
                            // Only the first selected option survives as value. An empty selection
                            // gives null.
                            ProfileDropdownFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                choiceSet = field.choiceSet.value,
                                choices = field.options,
                                value = field.selectedOptions.firstOrNull()
                            )
                        }
                        is LinkProfileField -> {
                            // LinkProfileField is the import alias of the fragment
                            // UrlProfileField. It feeds ProfileLinkFieldDTO with caption, url and
                            // hint.
                            ProfileLinkFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                caption = field.caption.value,
                                url = field.url,
                                hint = field.hint
                            )
                        }
                        is UrlProfileField -> {
                            // UrlProfileField is the import alias of the fragment
                            // LinkProfileField. It feeds ProfileEmailFieldDTO with linkSpec,
                            // pattern and help.
                            ProfileEmailFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                linkSpec = field.linkSpec.value,
                                pattern = field.pattern,
                                help = field.help
                            )
                        }
                        is DateProfileField -> {
                            // dateType comes from title and readableDate from tooltip. date is
                            // passed through without parsing.
                            ProfileDateFieldDTO(
                                id = field.id,
                                title = field.label,
                                subtitle = field.labelOptions,
                                group = field.fieldId,
                                availability = field.visibility.rawValue,
                                isSynced = field.isSynced,
                                isEditable = field.isEditable,
                                isRemovable = field.isRemovable,
                                isRequired = field.isRequired,
                                dateType = field.title.value,
                                date = field.date,
                                readableDate = field.tooltip
                            )
                        }
                        else -> {
                            // error throws IllegalStateException naming the field. Any field kind
                            // not matched above therefore fails the whole account mapping instead
                            // of being skipped.
                            error("Unhandled Field type: $field")
                        }
                    }
                }
            )
        },
    )
}

/**
 * The id is supplied by the caller rather than read from this object. toUserFragmentDto passes the
 * Identifiable id. The avatar comes from link.
 */
fun LinkedPerson.toUserDtoWithId(id: String): UserDTO {

    return UserDTO(
        id = id,
        username = this.username,
        firstName = firstName,
        lastName = lastName,
        avatar = link?.let { ImageDTO(it.url) }
    )
}

/**
 * Works only when the Identifiable is also a LinkedPerson. Any other fragment throws
 * IllegalStateException.
 */
fun Identifiable.toUserFragmentDto(): UserDTO =
    (this as? LinkedPerson)?.toUserDtoWithId(id) ?: error("Invalid GraphQL fragment")

/**
 * Builds a minimal user that always keeps id. If the object is not a PersonName, username and both
 * names fall back to empty strings. toUserDto uses it for the work status proxy.
 */
fun Referenceable.toBasicUserDto(): UserDTO {
    val user = this as? PersonName
    return UserDTO(
        id = id,
        username = user?.username ?: "",
        firstName = user?.firstName ?: "",
        lastName = user?.lastName ?: ""
    )
}

/**
 * Name-only user reference with no avatar. Reply senders, receipts, invites and escalation members
 * are built with it.
 */
fun NamePartsUserFields.toUserRefDto(): UserDTO {
    return UserDTO(
        id = this.userId,
        username = this.username,
        firstName = this.firstname,
        lastName = this.lastname,
    )
}

/**
 * Same as toUserRefDto, plus an avatar when profilePic has a url.
 */
fun NamePartsWithAvatarFields.toUserProfileDto(): UserDTO {
    return UserDTO(
        id = this.namePartsUserFields.userId,
        username = this.namePartsUserFields.username,
        firstName = this.namePartsUserFields.firstname,
        lastName = this.namePartsUserFields.lastname,
        avatar = this.profilePic?.url?.let { ImageDTO(it) }
    )
}

/**
 * The invitee may be absent, while the inviter is required. The organization is reduced to id and
 * name. Created and updated strings are parsed as ISO-8601 instants. Each history entry keeps its
 * raw action and a time converted with toInstant.
 */
fun UserInviteFields.toInviteDto(): UserInviteDTO {
    return UserInviteDTO(
        invitee = user?.namePartsUserFields?.toUserRefDto(),
        // organization
        organization = organization.let {
            OrganizationDTO(
                id = it.id,
                name = it.name
            )
        },
        inviter = this.invitedBy.namePartsUserFields.toUserRefDto(),
        address = this.address?.addressFragment?.toAddressEntityDto(),
        currentStatus = this.inviteStatus.rawValue,
        dateCreated = Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        dateUpdated = Instant.parse(updatedAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        history = history.map { historyItem ->
            InviteActionDetailsDTO(
                action = historyItem.action.rawValue,
                actionDate = historyItem.createdAt.toInstant()
            )
        },
        id = id,
        adminApprovalRequired = isAdminApprovalRequired
    )
}

/**
 * Identity and status come from the nested userStatuses, while addresses and the proxy come from
 * the top level. Unlike toUserDto, the expiry here is a string parsed in the zone current at call
 * time. Null addresses give an empty list.
 */
fun NamePartsWithStatusesFields.toUserDtoFromWorkStatus(): UserDTO {
    val statuses = this.userStatuses
    val user = statuses.namePartsWithAvatarUserFields.namePartsUserFields
    return UserDTO(
        id = user.userId,
        username = user.username,
        status = statuses.status.rawValue,
        firstName = user.firstname,
        lastName = user.lastname,
        role = statuses.role,
        workStatus = statuses.workStatus?.rawValue,
        workStatusExpiryDate = statuses.statusExpiryDate?.let {
            // An expiry string that is not an ISO-8601 instant throws DateTimeParseException.
            Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime()
        },
        avatar = statuses.namePartsWithAvatarUserFields.profilePic?.url?.let { ImageDTO(it) },
        workStatusLabel = statuses.statusDescription,
        addresses = this.addresses?.map { ref ->
            ref.addressFragment.toAddressEntityDto()
        } ?: emptyList(),
        workStatusProxy = this.workStatusProxy?.let {
            // The proxy copies name parts inline without an avatar, giving the same values
            // toUserRefDto would return.
            UserDTO(
                id = it.namePartsUserFields.userId,
                username = it.namePartsUserFields.username,
                firstName = it.namePartsUserFields.firstname,
                lastName = it.namePartsUserFields.lastname,
            )
        },
    )
}

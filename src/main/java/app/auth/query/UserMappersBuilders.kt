/*
 * Gives the self-profile mapper constructor-style functions whose parameter names differ from
 * those of the DTOs they build. Each builder passes its arguments straight through under the DTO's
 * field names and does not validate anything. The seven profile field builders share one parameter
 * shape. The three flags of an unknown field kind are exposed under the names the known kinds use.
 * Label options and dropdown options can be lists of any element type, and labelTexts turns them
 * into strings. The alternate-contact conversion casts to Referenceable, which throws
 * ClassCastException for any value that does not implement it.
 */
package app.auth.query

import app.api.fragment.Referenceable
import app.graphql.model.AlternateContactFields
import app.graphql.model.OtherField3
import app.mapper.toBasicUserDto
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileOtherFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import app.users.serializers.SectionModel
import kotlinx.datetime.LocalDate
import java.time.LocalDateTime

// Builders under the names the self-profile mapper (UserMappers.userFromProfileUpdate) uses; each one
// forwards to the DTO's own field.

/**
 * fid is the username, status the account status, role the job title, profilePicture the avatar, secondaryContact the work
 * status proxy, statusChangedFields the status fields that reset the work status, and
 * profileSections the custom fields.
 */
internal fun UserDTO(
    id: String,
    fid: String,
    status: String = "",
    firstName: String?,
    lastName: String?,
    role: String?,
    addresses: List<AddressDTO>?,
    profilePicture: ImageDTO?,
    workStatus: String?,
    statusExpiryDate: LocalDateTime?,
    secondaryContact: UserDTO?,
    statusDescription: String?,
    statusChangedFields: List<String>?,
    profileSections: List<SectionModel>
): UserDTO = UserDTO(
    id = id,
    username = fid,
    status = status,
    firstName = firstName,
    lastName = lastName,
    jobTitle = role,
    addresses = addresses,
    avatar = profilePicture,
    workStatus = workStatus,
    statusExpiryDate = statusExpiryDate,
    workStatusProxy = secondaryContact,
    statusDescription = statusDescription,
    workStatusResetFields = statusChangedFields,
    customFields = profileSections
)

/** Both kinds of alternate contact (AlternateContact4, OtherAlternateContact4) are Referenceable. */
internal fun AlternateContactFields.toBasicUserDto(): UserDTO = (this as Referenceable).toBasicUserDto()

// The flags of a field of no known kind, under the names of the known kinds.
internal val OtherField3.isSynced: Boolean
    get() = synced

/**
 * Like isSynced above, this reads the field's own flag directly, with no default or conversion.
 */
internal val OtherField3.isEditable: Boolean
    get() = editable

/**
 * Reads removable under the isRemovable name that the field builders' isDeletable parameter also
 * fills.
 */
internal val OtherField3.isRemovable: Boolean
    get() = removable

/**
 * Reads required directly, with no default or conversion.
 */
internal val OtherField3.isRequired: Boolean
    get() = required

/**
 * Drops null elements and turns each remaining element into text with toString, so listOf("Work",
 * null, 3) gives ["Work", "3"]; the result is a new mutable list, and the input is left as it was.
 */
private fun List<*>.labelTexts(): MutableList<String> = filterNotNull().mapTo(ArrayList()) { it.toString() }

// In the field builders below, visibilities is the field's visibility, isDeletable whether it can be
// removed, charLimit its validation pattern, placeholderValue its placeholder and fieldLabelDTO its
// label options.

internal fun ProfileTextFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    text: String?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfileTextFieldDTO = ProfileTextFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    text = text,
    placeholder = placeholderValue
)

/**
 * The value stays a String here and is not parsed as a number; charLimit becomes the validation
 * pattern.
 */
internal fun ProfileNumericFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    value: String?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfileNumericFieldDTO = ProfileNumericFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    value = value,
    placeholder = placeholderValue
)

/**
 * The PhoneNumber is passed on as the same object, and a null number stays null.
 */
internal fun ProfilePhoneFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    phoneNumber: PhoneNumber?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfilePhoneFieldDTO = ProfilePhoneFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    phoneNumber = phoneNumber,
    placeholder = placeholderValue
)

/** options and selectedOption are read as their texts. */
internal fun ProfileDropdownFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    options: List<*>,
    selectedOption: Any?,
    fieldLabelDTO: List<*>
): ProfileDropdownFieldDTO = ProfileDropdownFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    options = options.labelTexts(),
    selectedOption = selectedOption?.toString()
)

/** link is the field's url. */
internal fun ProfileLinkFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    link: String?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfileLinkFieldDTO = ProfileLinkFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    url = link,
    placeholder = placeholderValue
)

/**
 * The email is not checked here; any check comes from the pattern passed as charLimit.
 */
internal fun ProfileEmailFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    email: String?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfileEmailFieldDTO = ProfileEmailFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    email = email,
    placeholder = placeholderValue
)

/**
 * The kotlinx LocalDate is stored as given, with no time zone or conversion applied.
 */
internal fun ProfileDateFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    date: LocalDate?,
    placeholderValue: String?,
    fieldLabelDTO: List<*>
): ProfileDateFieldDTO = ProfileDateFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit,
    date = date,
    placeholder = placeholderValue
)

/**
 * Takes only the parameters every kind shares, because a field of no known kind has no value or
 * placeholder to carry.
 */
internal fun ProfileOtherFieldDTO(
    id: String,
    fieldId: String,
    label: String?,
    visibilities: String,
    isSynced: Boolean,
    isEditable: Boolean,
    isDeletable: Boolean,
    isRequired: Boolean,
    charLimit: String?,
    fieldLabelDTO: List<*>
): ProfileOtherFieldDTO = ProfileOtherFieldDTO(
    id = id,
    label = label,
    labelOptions = fieldLabelDTO.labelTexts(),
    fieldId = fieldId,
    visibility = visibilities,
    isSynced = isSynced,
    isEditable = isEditable,
    isRemovable = isDeletable,
    isRequired = isRequired,
    validationRegex = charLimit
)

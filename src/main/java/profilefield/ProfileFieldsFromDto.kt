package profilefield

import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileTextField
import app.users.serializers.FieldModel
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import com.melvedor.drarolio.users.models.TextFieldType
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import kotlinx.datetime.toJavaLocalDate

// The profile form rows built from the fetched field DTOs, as ProfileSectionMapper reads them. They
// start in view mode: no remove action and no editable visibility (ProfileVM.rebuildItems sets
// those when editing starts); a synced field shows the synced icon.

/** A text row of [type]; its value and placeholder come from whichever text-like DTO [dto] is. */
fun ProfileTextField.Companion.fromDto(dto: FieldModel, type: TextFieldType): ProfileTextField {
    val (value, placeholder) = when (dto) {
        is ProfileTextFieldDTO -> dto.text to dto.placeholder
        is ProfileNumericFieldDTO -> dto.value to dto.placeholder
        is ProfileLinkFieldDTO -> dto.url to dto.placeholder
        is ProfileEmailFieldDTO -> dto.email to dto.placeholder
        else -> null to null
    }
    return ProfileTextField(
        fieldId = dto.fieldId,
        isRequired = dto.isRequired,
        validationRegex = dto.validationRegex,
        id = dto.id,
        label = dto.label,
        labelOptions = dto.labelOptions,
        isEditable = dto.isEditable,
        isRemovable = dto.isRemovable,
        isSynced = dto.isSynced,
        visibility = ProfileFieldVisibility.safeValueOf(dto.visibility),
        isVisibilityEditable = false,
        onRemoveClicked = null,
        shouldShowSyncedIcon = dto.isSynced,
        value = value,
        textFieldType = type,
        placeHolder = placeholder,
    )
}

/** A phone row; the DTO carries no region, so the default region is unknown. */
fun ProfilePhoneField.Companion.fromDto(dto: ProfilePhoneFieldDTO): ProfilePhoneField = ProfilePhoneField(
    fieldId = dto.fieldId,
    isRequired = dto.isRequired,
    validationRegex = dto.validationRegex,
    id = dto.id,
    label = dto.label,
    labelOptions = dto.labelOptions,
    isEditable = dto.isEditable,
    isRemovable = dto.isRemovable,
    isSynced = dto.isSynced,
    visibility = ProfileFieldVisibility.safeValueOf(dto.visibility),
    isVisibilityEditable = false,
    onRemoveClicked = null,
    shouldShowSyncedIcon = dto.isSynced,
    defaultRegion = UserRegion.UNKNOWN__,
    phoneNumber = dto.phoneNumber,
)

/** A dropdown row with the DTO's options and selected option. */
fun ProfileDropdownField.Companion.fromDto(dto: ProfileDropdownFieldDTO): ProfileDropdownField = ProfileDropdownField(
    fieldId = dto.fieldId,
    isRequired = dto.isRequired,
    validationRegex = dto.validationRegex,
    id = dto.id,
    label = dto.label,
    labelOptions = dto.labelOptions,
    isEditable = dto.isEditable,
    isRemovable = dto.isRemovable,
    isSynced = dto.isSynced,
    visibility = ProfileFieldVisibility.safeValueOf(dto.visibility),
    isVisibilityEditable = false,
    onRemoveClicked = null,
    shouldShowSyncedIcon = dto.isSynced,
    options = dto.options.toList(),
    selectedOption = dto.selectedOption,
)

/** A date row with the DTO's date and placeholder. */
fun ProfileDatePickerField.Companion.fromDto(dto: ProfileDateFieldDTO): ProfileDatePickerField = ProfileDatePickerField(
    fieldId = dto.fieldId,
    isRequired = dto.isRequired,
    validationRegex = dto.validationRegex,
    id = dto.id,
    label = dto.label,
    labelOptions = dto.labelOptions,
    editable = dto.isEditable,
    removable = dto.isRemovable,
    synced = dto.isSynced,
    visibility = ProfileFieldVisibility.safeValueOf(dto.visibility),
    visibilityEditable = false,
    onRemoveClicked = null,
    placeholder = dto.placeholder,
    date = dto.date?.toJavaLocalDate(),
    shouldShowSyncedIcon = dto.isSynced,
)

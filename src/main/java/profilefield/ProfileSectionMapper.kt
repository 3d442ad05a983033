/*
 * Converts profile section DTOs into the chat member profile models. Each section's fields are
 * dispatched by DTO type. Text, numeric, link and email fields all become ProfileTextField with a
 * matching TextFieldType, while phone, dropdown and date fields each get their own model.
 */
package profilefield

import com.melvedor.drarolio.users.models.TextFieldType
import com.melvedor.drarolio.users.models.dto.ProfileDateFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileDropdownFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileEmailFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileLinkFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileNumericFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfilePhoneFieldDTO
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import com.melvedor.drarolio.users.models.dto.ProfileTextFieldDTO
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileSection
import app.chat.member.ProfileTextField

object ProfileSectionMapper {

    /**
     * Keeps the input order of sections and fields. A null label becomes an empty string, and the
     * final constructor argument is true for every section. The when checks types from top to
     * bottom, so a DTO that matches several branches takes the first one.
     */
    @JvmStatic
    fun fromDtoList(dtoList: List<ProfileSectionDTO>): List<ProfileSection> = dtoList.map { dto ->
        ProfileSection(
            dto.id,
            dto.sectionId,
            dto.label ?: "",
            dto.fields.map { field ->
                when (field) {
                    is ProfileTextFieldDTO -> ProfileTextField.fromDto(field, TextFieldType.TEXT)
                    is ProfileNumericFieldDTO -> ProfileTextField.fromDto(field, TextFieldType.NUMERIC)
                    is ProfilePhoneFieldDTO -> ProfilePhoneField.fromDto(field)
                    is ProfileDropdownFieldDTO -> ProfileDropdownField.fromDto(field)
                    is ProfileLinkFieldDTO -> ProfileTextField.fromDto(field, TextFieldType.LINK)
                    is ProfileEmailFieldDTO -> ProfileTextField.fromDto(field, TextFieldType.EMAIL)
                    is ProfileDateFieldDTO -> ProfileDatePickerField.fromDto(field)
                    // Unrecognised field kinds are shown as plain text fields.
                    else -> ProfileTextField.fromDto(field, TextFieldType.TEXT)
                }
            },
            true,
        )
    }
}

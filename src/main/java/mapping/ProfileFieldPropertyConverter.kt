package mapping

import app.graphql.ProfileFieldDetailsInput
import kotlinx.datetime.toKotlinLocalDate
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfileField
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileTextField
import com.melvedor.drarolio.users.models.TextFieldType
import util.splitValues
import com.apollographql.apollo3.api.Optional

/**
 * Turns an edited profile field into the details input that the add and update custom-field
 * mutations send.
 */
object ProfileFieldPropertyConverter {
    /**
     * Each field kind fills exactly one member of ProfileFieldDetailsInput and leaves the rest at
     * their defaults, and a field kind not listed here gets an input with nothing set. The inner
     * when has no else branch, so adding a TextFieldType value stops compilation until it gets a
     * branch here. A dropdown selection is read as one string, with null treated as empty, and
     * split into several values. The read mappers of UserMappersInternals keep only the first selected option.
     */
    fun ProfileField.toPropertyUpdate(): ProfileFieldDetailsInput = when (this) {
        is ProfileTextField -> when (textFieldType) {
            TextFieldType.TEXT -> ProfileFieldDetailsInput(
                text = Optional.Present(getCurrentValue()),
            )
            // Numeric, email and link fields send the same current value as text fields, only
            // under a different member.
            TextFieldType.NUMERIC -> ProfileFieldDetailsInput(
                value = Optional.Present(getCurrentValue()),
            )
            TextFieldType.EMAIL -> ProfileFieldDetailsInput(
                email = Optional.Present(getCurrentValue()),
            )
            TextFieldType.LINK -> ProfileFieldDetailsInput(
                link = Optional.Present(getCurrentValue()),
            )
        }
        is ProfileDatePickerField -> ProfileFieldDetailsInput(
            date = Optional.Present(getDateValue2()?.let {
                // A missing date skips toKotlinLocalDate and reaches Optional.Present as null.
                it.toKotlinLocalDate()
            }),
        )
        is ProfileDropdownField -> ProfileFieldDetailsInput(
            selectedOptions = Optional.Present(
                getSelectedOptionValue2().orEmpty().splitValues(),
            ),
        )
        is ProfilePhoneField -> ProfileFieldDetailsInput(
            phoneNumber = Optional.Present(getValue()),
        )
        else -> ProfileFieldDetailsInput()
    }
}

// The value each field kind edits, under the getter names the converter reads.
private fun ProfileTextField.getCurrentValue(): String? = currentValue

private fun ProfileDatePickerField.getDateValue2(): java.time.LocalDate? = dateValue

private fun ProfileDropdownField.getSelectedOptionValue2(): String? = currentValue

private fun ProfilePhoneField.getValue(): String? = currentValue

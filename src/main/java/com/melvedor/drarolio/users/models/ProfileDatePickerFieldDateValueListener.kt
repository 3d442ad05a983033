/*
 * Change callback for a date field. It ignores both the old and new dates, including null, and
 * only tells the field that its value changed.
 */
package com.melvedor.drarolio.users.models

import app.chat.member.ProfileDatePickerField
import java.time.LocalDate

private class ProfileDatePickerFieldDateValueListener(
    private val field: ProfileDatePickerField
) : (LocalDate?, LocalDate?) -> Unit {
    override fun invoke(oldValue: LocalDate?, newValue: LocalDate?) {
        field.notifyValueChanged()
    }
}

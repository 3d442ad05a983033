/*
 * Holds the inclusive date bounds used by DatePickerFormField.validate.
 */
package app.form

import java.time.LocalDate

data class DatePickerValidationRule(
    val minDate: LocalDate,
    val maxDate: LocalDate
)

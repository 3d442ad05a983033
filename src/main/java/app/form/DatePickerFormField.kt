/*
 * Models a required or optional date input field that checks its text against a min/max date
 * range. The text is read from the shared InputText, parsed with a fixed short-month pattern, and
 * compared to the bounds. The outcome is stored in valid, and failures are reported through
 * onInvalid. Equality covers the constructor properties, while isTheSame compares only the id.
 */
package app.form

import app.api.errors.SpannableUtils.appContext
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.di.DateTimeModule.FormatStyle
import app.model.DiffableItem
import app.support3.parseDate
import o7.TypeVisitor
import java.time.format.DateTimeFormatter
import java.util.Locale

class DatePickerFormField(
    val id: String,
    val title: String,
    val required: Boolean,
    val inputText: InputText,
    val validation: DatePickerValidationRule
) : ValidatableRule {

    /**
     * A fixed English locale keeps the month abbreviations the same for formatting and parsing,
     * whatever the device locale.
     */
    private val formatter = DateTimeFormatter.ofPattern(FormatStyle.DateWithMonthShort.pattern).withLocale(Locale.ENGLISH)

    /**
     * After clearing, the next validate() fails with the invalid-date message when the field is required.
     */
    override fun reset() { inputText.text = "" }
    /**
     * Matching by id lets a diff treat an edited field as the same item.
     */
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is DatePickerFormField && other.id == id


    }

    /**
     * Stays false until validate runs.
     */
    var valid = false
    var onInvalid: ((String) -> Unit)? = null

    override fun isValid() = valid

    // layout resource id for this field
    override fun countMatches(v: TypeVisitor): Int = 2131558838

    override fun validate() {
        val context = appContext()

        // Trailing and leading spaces are trimmed before parsing; a null result means the text did
        // not parse.
        val date = inputText.text.trim().toString().parseDate(formatter)
        val minDate = validation.minDate
        val maxDate = validation.maxDate

        // Both bounds are formatted on every call so the range messages can show them in the same
        // pattern used for input.
        val minDateString = formatter.format(minDate)
        val maxDateString = formatter.format(maxDate)

        // An empty field passes when optional; otherwise an unreadable or empty date fails.
        val (valid, message) = when {
            !required && inputText.text.isBlank() -> Pair(true, context.getString(R.string.please_select_field_input_label))
            date == null -> Pair(false, context.getString(R.string.invalid_date_date_input_error_label))
            // isBefore and isAfter are strict, so a date equal to minDate or maxDate passes.
            date.isBefore(minDate) -> Pair(false, context.getString(R.string.dates_after_two_dates_date_input_error_label, minDateString))
            date.isAfter(maxDate) -> Pair(false, context.getString(R.string.dates_before_two_dates_date_input_error_label, maxDateString))
            else -> Pair(true, context.getString(R.string.please_select_field_input_label))

        }
        this.valid = valid
        if (valid.not()) onInvalid?.invoke(message)
    }

    override fun toString(): String = "DatePicker(id=$id, title=$title, required=$required, inputText=$inputText, validation=$validation)"

    /**
     * Leaves out valid and onInvalid, so validation state does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatePickerFormField) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (required != other.required) return false
        if (inputText != other.inputText) return false
        if (validation != other.validation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + inputText.hashCode()
        result = 31 * result + validation.hashCode()
        return result
    }
}

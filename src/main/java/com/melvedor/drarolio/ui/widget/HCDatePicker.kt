package com.melvedor.drarolio.ui.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.support3.dateFormatter
import app.ui.widget.ViewClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate

/**
 * A date field of the profile form: the chosen date shows in a read-only text field under its label,
 * and a tap opens a date picker when the field is editable.
 */
class HCDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The widget's views: the text field's layout and the field that shows the date. */
    class Views(val inputLayout: TextInputLayout, val dateInput: TextInputEditText)

    val binding: Views

    /** The chosen date; null while none is chosen. */
    var dateValue: LocalDate? = null
        private set

    private var editable = false

    init {
        val inputLayout = TextInputLayout(context)
        val dateInput = TextInputEditText(inputLayout.context)
        // The date is only picked, never typed.
        dateInput.isFocusable = false
        dateInput.isCursorVisible = false
        inputLayout.addView(dateInput)
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Views(inputLayout, dateInput)
        dateInput.setOnClickListener(ViewClickListener(this, 2))
    }

    fun setIsEditable(editable: Boolean) {
        this.editable = editable
        binding.dateInput.isEnabled = editable
    }

    fun setDateLabel(label: String?) {
        binding.inputLayout.hint = label
    }

    /** Shows [date] in the field; the text change tells the field's watchers. */
    fun setDateValue(date: LocalDate?) {
        // An unchanged date leaves the text alone, so rebinding does not re-fire the watchers.
        if (date == dateValue) return
        dateValue = date
        binding.dateInput.setText(date?.let { dateFormatter.value.format(it) })
    }

    /** Opens the picker on the chosen date, or on today when none is chosen. */
    fun showDatePicker() {
        if (!editable) return
        val start = dateValue ?: LocalDate.now()
        // The platform picker counts months from zero.
        DatePickerDialog(context, { _, year, month, day ->
            setDateValue(LocalDate.of(year, month + 1, day))
        }, start.year, start.monthValue - 1, start.dayOfMonth).show()
    }
}

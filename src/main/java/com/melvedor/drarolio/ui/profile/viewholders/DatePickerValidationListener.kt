/*
 * Turns each validation state for a date-picker profile row into view changes. Label errors and
 * resets go to the label widget, and input errors go to the input widget. Valid clears the error
 * on the TextInputLayout behind the input, and Cleared or Dismissed clear it and also reset the
 * label. An instance can be passed wherever a (ValidationState) -> Unit callback is expected.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import com.google.android.material.textfield.TextInputLayout
import fields.ValidationState

class DatePickerValidationListener(private val viewHolder: ProfileDatePickerFieldVH) : (ValidationState) -> Unit {
    override fun invoke(state: ValidationState) {
        when (state) {
            is ValidationState.LabelError -> {
                viewHolder.binding.labelField.setLabelError(state.message)
            }
            is ValidationState.Error -> {
                viewHolder.binding.inputField.setError(state.message)
            }
            ValidationState.Reset -> {
                viewHolder.binding.labelField.resetLabel()
            }
            ValidationState.Valid -> {
                (viewHolder.binding.inputField.binding.layoutText as TextInputLayout).isErrorEnabled = false
                (viewHolder.binding.inputField.binding.layoutText as TextInputLayout).error = null
            }
            ValidationState.Cleared,
            ValidationState.Dismissed -> {
                (viewHolder.binding.inputField.binding.layoutText as TextInputLayout).isErrorEnabled = false
                (viewHolder.binding.inputField.binding.layoutText as TextInputLayout).error = null
                viewHolder.binding.labelField.resetLabel()
            }
        }
    }
}

/*
 * Turns each validation state for an editable text profile row into changes on its label widget
 * and its TextInputLayout. An error switches the layout's error display on and sets the message.
 * Valid clears it without touching the label. Cleared and Dismissed clear both, so the row returns
 * to its unvalidated look.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import fields.ValidationState

class TextValidationListener(private val viewHolder: ProfileEditableTextFieldVH) : (ValidationState) -> Unit {
    override fun invoke(state: ValidationState) {
        when (state) {
            is ValidationState.LabelError -> {
                viewHolder.binding.labelField.setLabelError(state.message)
            }
            is ValidationState.Error -> {
                viewHolder.binding.inputLayout.isErrorEnabled = true
                viewHolder.binding.inputLayout.error = state.message
            }
            ValidationState.Reset -> {
                viewHolder.binding.labelField.resetLabel()
            }
            ValidationState.Valid -> {
                viewHolder.binding.inputLayout.isErrorEnabled = false
                viewHolder.binding.inputLayout.error = null
            }
            ValidationState.Cleared,
            ValidationState.Dismissed -> {
                // The label is reset first, then the error display is switched off and the message
                // set to null. The two layout steps are the same as for Valid.
                viewHolder.binding.labelField.resetLabel()
                viewHolder.binding.inputLayout.isErrorEnabled = false
                viewHolder.binding.inputLayout.error = null
            }
        }
    }
}

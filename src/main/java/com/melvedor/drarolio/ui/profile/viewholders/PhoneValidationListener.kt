/*
 * Turns each validation state for a phone profile row into calls on its label and input widgets.
 * Error display and clearing are left to the input widget's own setError and reset. Cleared and
 * Dismissed undo both the input and the label.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import fields.ValidationState

class PhoneValidationListener(private val viewHolder: ProfileEditablePhoneFieldVH) : (ValidationState) -> Unit {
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
                // Only the input is reset here, so a label error set earlier stays until Reset,
                // Cleared or Dismissed arrives.
                viewHolder.binding.inputField.reset()
            }
            ValidationState.Cleared,
            ValidationState.Dismissed -> {
                viewHolder.binding.inputField.reset()
                viewHolder.binding.labelField.resetLabel()
            }
        }
    }
}

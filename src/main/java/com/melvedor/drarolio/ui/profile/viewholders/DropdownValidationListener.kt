/*
 * Turns each validation state for an editable dropdown profile row into changes on its label
 * widget and the TextInputLayout around the dropdown. Errors are shown on that layout directly
 * instead of through a wrapper widget. Valid, Cleared and Dismissed all clear the layout error,
 * and only the last two also reset the label.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import fields.ValidationState

class DropdownValidationListener(private val viewHolder: ProfileEditableDropdownFieldVH) : (ValidationState) -> Unit {
    override fun invoke(state: ValidationState) {
        when (state) {
            is ValidationState.LabelError -> {
                viewHolder.binding.labelField.setLabelError(state.message)
            }
            is ValidationState.Error -> {
                // The error display is switched on before the message is set, so the message is
                // shown even if the display was switched off earlier by Valid or Cleared.
                viewHolder.binding.dropdownLayout.isErrorEnabled = true
                viewHolder.binding.dropdownLayout.error = state.message
            }
            ValidationState.Reset -> {
                viewHolder.binding.labelField.resetLabel()
            }
            ValidationState.Valid -> {
                viewHolder.binding.dropdownLayout.isErrorEnabled = false
                viewHolder.binding.dropdownLayout.error = null
            }
            ValidationState.Cleared,
            ValidationState.Dismissed -> {
                viewHolder.binding.dropdownLayout.isErrorEnabled = false
                viewHolder.binding.dropdownLayout.error = null
                viewHolder.binding.labelField.resetLabel()
            }
        }
    }
}

/*
 * Shows a validation error on the address input layout, turning it into text through ErrorMessages
 * with the resources of the binding's context.
 */
package com.melvedor.drarolio.ui.profile

import databinding.ItemAddressBinding
import errors.ErrorMessages
import validation.ValidationError

internal class AddressErrorListener(
    private val binding: ItemAddressBinding
) : Function1<ValidationError, Unit> {
    override fun invoke(p1: ValidationError) {
        binding.textInputLayout.error =
            ErrorMessages.getMessage(p1, binding.root.context.resources)
    }
}

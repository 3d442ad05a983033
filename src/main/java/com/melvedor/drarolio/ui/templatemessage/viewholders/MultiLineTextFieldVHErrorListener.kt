/*
 * Shows a validation message for a multi-line text field by setting its input layout's error.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

internal class MultiLineTextFieldVHErrorListener(
    private val holder: MultiLineTextFieldVH
) : (String) -> Unit {
    override fun invoke(value: String) {
        holder.binding.inputLayout.error = value
    }
}

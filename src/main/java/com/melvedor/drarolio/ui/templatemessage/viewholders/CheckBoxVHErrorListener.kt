/*
 * Shows a validation message on a checkbox row by storing the text in the binding's error.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

internal class CheckBoxVHErrorListener(
    private val holder: CheckBoxVH
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        holder.binding.error = errorMessage
    }
}

/*
 * Puts the given message on the date picker's input layout as its error text.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

internal class DatePickerVHErrorListener(
    private val holder: DatePickerVH
) : (String) -> Unit {
    override fun invoke(value: String) {
        holder.binding.inputLayout.error = value
    }
}

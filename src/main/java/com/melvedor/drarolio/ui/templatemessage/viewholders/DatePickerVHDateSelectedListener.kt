/*
 * When a date is picked, writes it into the picker's input as text, using the holder's formatter.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

import java.time.LocalDate

internal class DatePickerVHDateSelectedListener(
    private val holder: DatePickerVH
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        holder.picker.input.setText(holder.formatter.format(date))
    }
}

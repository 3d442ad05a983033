/*
 * Click handler that asks its holder to open the date picker dialog and ignores the clicked view.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

import android.view.View

internal class DatePickerVHOpenClick(
    private val holder: DatePickerVH
) : (View) -> Unit {
    override fun invoke(v: View) {
        holder.openDatePickerDialog()
    }
}

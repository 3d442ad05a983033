/*
 * Forwards a calendar day cell click to the supplied callback with the date and owner of the
 * holder's day.
 */
package com.melvedor.drarolio.ui.common.viewholders

import android.view.View
import com.kizitonwose.calendarview.model.DayOwner
import java.time.LocalDate

private class CalendarDayClickListener(
    private val onDayClick: (LocalDate, DayOwner) -> Unit,
    private val viewHolder: CalendarDayBinder.CalendarDayVH
): (View) -> Unit {

    override fun invoke(view: View) {
        // The day is read at click time, so a recycled holder reports whatever day it last bound.
        val day = viewHolder.day
        onDayClick.invoke(day.date, day.owner)
    }
}

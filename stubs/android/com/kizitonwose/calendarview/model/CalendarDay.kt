// Stand-in for the unserved kizitonwose CalendarView 1.x library: one day cell of a month, with the month it belongs to.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}

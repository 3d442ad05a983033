// Stand-in for the unserved kizitonwose CalendarView 1.x library: a month and its week rows of day cells, days of
// the neighbouring months filling the first and last rows.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.DayOfWeek
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        internal fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var date = first.minusDays(lead.toLong())
            val last = yearMonth.atEndOfMonth()
            val weeks = ArrayList<List<CalendarDay>>(6)
            while (!date.isAfter(last)) {
                weeks += List(7) { i ->
                    val d = date.plusDays(i.toLong())
                    val owner = when {
                        d.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                        d.isAfter(last) -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                    CalendarDay(d, owner)
                }
                date = date.plusDays(7)
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}

package app.ui.holders

import app.databinding.DepartmentCalendarBinding
import calendar.CalendarDay

// The department calendar's team row variable under the name the list holder sets it by.

/** Sets the team the department calendar's team row shows. */
fun DepartmentCalendarBinding.set(item: CalendarDay?) = setDayList(item)

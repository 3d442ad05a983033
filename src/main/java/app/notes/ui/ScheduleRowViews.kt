package app.notes.ui

import app.databinding.DepartmentCalendarBinding2
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM

// The department row binding's variable under the name ScheduleViewHolder sets it by.

/** The department calendar's view model, which handles the row's favourite and confirm buttons. */
fun DepartmentCalendarBinding2.setActor(actor: DepartmentCalendarVM) = setViewModel(actor)

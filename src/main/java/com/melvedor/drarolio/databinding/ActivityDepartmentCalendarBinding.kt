package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_department_calendar: the tree holds it as [app.databinding.DepartmentCalendarBinding6]. */
typealias ActivityDepartmentCalendarBinding = app.databinding.DepartmentCalendarBinding6

package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_deparment_calendar_content: the tree holds it as [app.databinding.DepartmentCalendarBinding4]. */
typealias DepartmentCalendarBindingImpl = app.databinding.DepartmentCalendarBinding4

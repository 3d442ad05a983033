// Stand-in for the unserved kizitonwose CalendarView 1.x library: lays out the months of a CalendarView one after another.
package com.kizitonwose.calendarview.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendarview.CalendarView

open class CalendarLayoutManager(val calView: CalendarView, orientation: Int) :
    LinearLayoutManager(calView.context, orientation, false)

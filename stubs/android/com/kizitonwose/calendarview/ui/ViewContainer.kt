// Stand-in for the unserved kizitonwose CalendarView 1.x library: holds the view of a day cell or a month header.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)

package calendar

/** A calendar day cell; it holds the day it shows and reports taps with that day's date and owner. */
typealias DayViewContainer = com.melvedor.drarolio.ui.common.viewholders.CalendarDayBinder.CalendarDayVH

package app.calendar

/** The schedule list's day header (calendar.CalendarItem). */
typealias CalendarItem = calendar.CalendarItem

package calendar

// Names that files of the first commit import from calendar for classes that stand elsewhere.
/** The team row of the department calendar ([CalendarDay]), as the calendar list and the row holder name it. */
typealias TeamCalendarItem = CalendarDay
typealias CalendarDayItem = CalendarDay

package team

// Names that files of the first commit import from team for classes that stand elsewhere.
/** The team row of the department calendar (calendar.CalendarDay). */
typealias TeamItem = calendar.CalendarDay

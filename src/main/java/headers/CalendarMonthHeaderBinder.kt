package headers

/**
 * The calendar's month header binder, as the department calendar names it: the dispatcher built
 * with kind 17 (the weekday header; the schedule screen builds the same Dispatcher(17)).
 */
typealias CalendarMonthHeaderBinder = app.dispatch.Dispatcher

package app.core.result

/**
 * A state value handed out once (an error to show, a picked image): the one-consumer [events.Event].
 */
typealias CalendarItemState<T> = events.Event<T>

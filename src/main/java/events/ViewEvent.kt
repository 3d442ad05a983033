package events

/** A one-shot event of a view state, whatever it carries. */
typealias ViewEvent = Event<Any?>

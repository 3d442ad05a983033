package events

// Names that files of the first commit import from events for classes that stand elsewhere.
/** A tapped on-call role with no current shift: nobody to reach (OnCallRoleBinding2), the same event as NoContactEvent. */
typealias NoShiftEvent = NoContactEvent

package events

/** Whether the user accepted the terms asked for; null while no answer was given. */
typealias AcceptResult = Boolean

package datetime

/** Where the current instant is read from: the system clock. */
typealias InstantSource = kotlinx.datetime.Clock.System

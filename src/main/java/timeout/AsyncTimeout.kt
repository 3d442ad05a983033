package timeout

/** Okio's timeout that a watchdog thread fires in the background. */
typealias AsyncTimeout = okio.AsyncTimeout

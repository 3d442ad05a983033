package app.crash

/**
 * Represents a dump of a thread.
 */
data class ThreadDump(val name: String, val state: String, val stack: String, val crashed: Boolean)

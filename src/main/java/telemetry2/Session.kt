/*
 * Wraps a session identifier string, and equality compares only that id.
 */
package telemetry2

data class Session(
		val id: String
)

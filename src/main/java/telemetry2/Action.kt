/*
 * Wraps an action identifier string, and equality compares only that id.
 */
package telemetry2

data class Action(
		val id: String
)

/*
 * Wraps a view id, and toString prints it as "View(id=...)".
 */
package telemetry2

data class View2(
		val id: String
) {
	override fun toString(): String = "View(id=$id)"
}

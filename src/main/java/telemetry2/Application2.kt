/*
 * Wraps an application id, and toString prints it as "Application(id=...)".
 */
package telemetry2

data class Application2(
		val id: String
) {
	override fun toString(): String = "Application(id=$id)"
}

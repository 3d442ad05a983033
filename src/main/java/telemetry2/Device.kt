/*
 * Describes a device by nullable architecture, brand and model strings.
 */
package telemetry2

data class Device(
		val architecture: String?,
		val brand: String?,
		val model: String?
)

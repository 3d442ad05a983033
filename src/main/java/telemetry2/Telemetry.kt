/*
 * Carries a message, optional device and OS data, and extra properties held in insertion order by
 * a LinkedHashMap.
 */
package telemetry2

data class Telemetry(
		val device: DeviceInfo?,
		val os: OsInfo?,
		val message: String,
		val additionalProperties: LinkedHashMap<String, Any?>
) {
	companion object {
		/**
		 * Lists five key names, including "type" and "status", which are not constructor
		 * properties.
		 */
		val propertyNames = arrayOf(
				"device",
				"os",
				"type",
				"status",
				"message"
		)
	}
}

/*
 * Holds nullable OS build, name and version, and toString labels them "Os".
 */
package telemetry2

data class OsInfo(
		val build: String?,
		val name: String?,
		val version: String?
) {
	override fun toString(): String = "Os(build=$build, name=$name, version=$version)"
}

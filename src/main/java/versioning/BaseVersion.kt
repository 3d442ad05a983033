package versioning

/**
 * A dotted version number such as 1.0.7. The first three numbers are major, minor and patch; a
 * missing one reads as -1 (unknown), and any numbers after the third are kept in [rest].
 */
abstract class BaseVersion(vararg numbers: Int) {
    private val numbers: IntArray = numbers

    val major: Int = numbers.getOrNull(0) ?: UNKNOWN
    val minor: Int = numbers.getOrNull(1) ?: UNKNOWN
    val patch: Int = numbers.getOrNull(2) ?: UNKNOWN
    val rest: List<Int> = if (numbers.size > 3) numbers.asList().subList(3, numbers.size).toList() else emptyList()

    fun toArray(): IntArray = numbers.copyOf()

    /** True when this version is the given one or newer, comparing major, then minor, then patch. */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major != major) return this.major > major
        if (this.minor != minor) return this.minor > minor
        return this.patch >= patch
    }

    fun isAtLeast(version: BaseVersion): Boolean = isAtLeast(version.major, version.minor, version.patch)

    override fun toString(): String {
        val known = numbers.takeWhile { it != UNKNOWN }
        return if (known.isEmpty()) "unknown" else known.joinToString(".")
    }

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && other is BaseVersion &&
            major == other.major && minor == other.minor && patch == other.patch && rest == other.rest

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + rest.hashCode()
        return result
    }

    companion object {
        const val UNKNOWN = -1
    }
}

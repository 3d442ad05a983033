package app.siteid

/**
 * Raw-value wrapper whose string form is the raw value itself.
 */
class RawValue(val rawValue: String) {

    /**
     * Equality and hash depend only on rawValue, so wrappers of equal strings behave as equal map
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawValue) return false

        if (rawValue != other.rawValue) return false

        return true
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun toString(): String {
        return rawValue.toString()
    }
}

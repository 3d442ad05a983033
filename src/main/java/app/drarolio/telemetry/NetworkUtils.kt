package app.drarolio.telemetry

/**
 * The variant value decides how equals and hashCode behave.
 */
class NetworkUtils(@JvmField val variant: Int) {

    // Variant 0 instances are all equal to each other.
    override fun equals(other: Any?): Boolean {
        when (variant) {
            0 -> {
                var equal = true
                if (this !== other) {
                    val otherClass = other?.javaClass
                    // Any NetworkUtils is equal here, whatever its own variant; null and
                    // subclasses are not.
                    if (NetworkUtils::class.java != otherClass) {
                        equal = false
                    }
                }
                return equal
            }
            else -> return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (variant) {
            // Every variant 0 instance shares one hash, which keeps hashCode consistent with
            // equals.
            0 -> NetworkUtils::class.java.hashCode()
            else -> super.hashCode()
        }
    }
}

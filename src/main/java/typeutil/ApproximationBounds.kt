package typeutil

/**
 * Represents the lower (sub) and upper (super) bounds of an approximation type.
 * @properties lower type and upper type of approximation.
 */
class ApproximationBounds<T>(
    val lower: T,
    val upper: T
) {
    /**
     * The type argument is erased, so bounds with equal lower and upper are equal whatever T is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds<*>) return false

        if (lower != other.lower) return false
        if (upper != other.upper) return false

        return true
    }

    override fun hashCode(): Int {
        // A null bound hashes as 0, which keeps hashCode consistent with equals.
        var result = lower?.hashCode() ?: 0
        result = 31 * result + (upper?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApproximationBounds(lower=$lower, upper=$upper)"
    }
}

/*
 * Wraps one value as the left side of Result2; equality and hashing use only that value, and a
 * null value hashes to 0.
 */
package app.core.result

class EitherLeft<out A>(val value: A) : Result2<A, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EitherLeft<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = "Either.Left($value)"
}

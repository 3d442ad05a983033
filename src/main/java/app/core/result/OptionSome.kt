/*
 * Holds a present value as a LookupResult, compared and hashed by that value; OptionSome(null) is
 * allowed and hashes to 0.
 */
package app.core.result

class OptionSome<out T>(val value: T) : LookupResult<T>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSome<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = "Option.Some($value)"
}

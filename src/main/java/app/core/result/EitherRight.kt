/*
 * Wraps one value as the right side of Result2; EitherRight(1) never equals EitherLeft(1), because
 * equals first requires an EitherRight.
 */
package app.core.result

class EitherRight<out B>(val value: B) : Result2<Nothing, B>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EitherRight<*>) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = "Either.Right($value)"
}

package errors

/**
 * A failure no mapper expected: an unhandled result type, status code or exception, described by
 * [message].
 */
open class UnexpectedError(val message: String = "") {
    override fun toString(): String = "UnexpectedError(message=$message)"
}

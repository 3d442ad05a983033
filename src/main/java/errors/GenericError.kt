package errors

/**
 * A failure shown to the user as the generic error message; [message] keeps what went wrong.
 */
open class GenericError(val message: String = "") : FetchUserError, UpdateProfileError, SetAddressOrderError {
    override fun toString(): String = "GenericError(message=$message)"
}

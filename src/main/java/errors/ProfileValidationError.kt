package errors

/**
 * The server rejected a profile update whose values failed its validation; [message] says which.
 */
data class ProfileValidationError(val message: String = "") : UpdateProfileError

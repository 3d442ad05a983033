package errors

/**
 * The user exists but cannot be shown to the signed-in user; [message] is the server's reason.
 */
data class UserUnavailable(val message: String = "") : FetchUserError

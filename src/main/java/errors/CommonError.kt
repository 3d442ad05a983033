package errors

/**
 * The errors a screen shows with a common message: no network, a generic failure, a code that
 * could not be sent and a code that was not accepted (the password-reset error of a wrong reset
 * code).
 */
enum class CommonError : apierror.ResetPasswordError {
    NETWORK,
    GENERIC,
    CODE_SEND,
    CODE_INVALID,
}

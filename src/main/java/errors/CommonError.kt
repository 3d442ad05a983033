package errors

/**
 * The errors a screen shows with a common message: no network, a generic failure, a code that
 * could not be sent and a code that was not accepted.
 */
enum class CommonError : CommonPresentation {
    NETWORK,
    GENERIC,
    CODE_SEND,
    CODE_INVALID,
}

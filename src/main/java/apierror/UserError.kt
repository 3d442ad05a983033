package apierror

/**
 * Why a user call failed.
 */
interface UserError {

    /** The server reported an internal error. */
    data object UnknownError : UserError
}

package app.api.model

/**
 * Why a sign-in failed: the server codes the repository maps to their own case, or a network or
 * unknown failure passed through.
 */
interface LoginError {

    data object InvalidPassword : LoginError

    data object UserNotFound : LoginError

    data object InvalidCredentials : LoginError

    /** The account was set up for the user but never activated. */
    data object ShellAccount : LoginError

    data object AccountLocked : LoginError

    data object InvalidUsername : LoginError
}

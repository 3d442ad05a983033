package errors

/**
 * An error a screen shows to the user: one of the [CommonError] cases, or the failure a call
 * returned (a password-reset error, a network, server or app error).
 */
interface CommonPresentation

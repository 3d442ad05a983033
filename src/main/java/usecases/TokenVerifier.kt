package usecases

/**
 * Checks a verification token entered for an address; held by the email verification view model
 * for its screens.
 */
interface TokenVerifier

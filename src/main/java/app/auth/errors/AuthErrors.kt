package app.auth.errors

import app.api.model.AuthError

/**
 * The ways a sign-in through a provider (SSO, embedded browser) can fail, as the sign-in collectors
 * tell them apart: each singleton is matched by equality, [RedirectError] by type.
 */
object AuthErrors {
    /** The auth server answered with an error of its own. */
    val serverError: AuthError = Kind("serverError")

    /** The sign-in provider is switched off for this organization. */
    val providerDisabled: AuthError = Kind("providerDisabled")

    /** The provider's answer could not be read. */
    val invalidResponse: AuthError = Kind("invalidResponse")

    /** A failure with no more specific kind. */
    val generic: AuthError = Kind("generic")

    /** The provider is down for a while; trying again later may work. */
    val temporaryProviderError: AuthError = Kind("temporaryProviderError")

    /** A failure whose cause is not known. */
    val unknown: AuthError = Kind("unknown")

    private class Kind(private val name: String) : AuthError {
        override fun toString(): String = "AuthErrors.$name"
    }
}

/** The provider's redirect back to the app could not be completed; [uri] is where it pointed, if known. */
data class RedirectError(val uri: String? = null) : AuthError

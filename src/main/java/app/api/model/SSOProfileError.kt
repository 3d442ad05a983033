package app.api.model

/**
 * Why no SSO profile could be looked up; [NotFound] when the server knows none for the key.
 */
interface SSOProfileError {

    data object NotFound : SSOProfileError
}

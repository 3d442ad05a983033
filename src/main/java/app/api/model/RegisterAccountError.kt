package app.api.model

/**
 * Marker for the failures of creating an account; it declares no members.
 */
interface RegisterAccountError

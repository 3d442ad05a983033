package errors

/**
 * A failed app request in the kinds the profile screen tells apart, each shown with its own
 * message.
 */
sealed interface AppFailure

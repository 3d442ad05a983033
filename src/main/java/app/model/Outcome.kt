package app.model

/**
 * Result of a request: [SuccessResult] with its data or [ErrorResult] with the cause.
 */
sealed class Outcome<out A>

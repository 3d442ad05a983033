package errors

/**
 * The user may not do what was asked; [message] tells what was refused and is logged.
 */
data class ForbiddenFailure(val message: String) : AppFailure

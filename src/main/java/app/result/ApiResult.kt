package app.result

/**
 * Result of an API call: [Success] with the value or [Failure] with the exception.
 */
sealed class ApiResult<out T>

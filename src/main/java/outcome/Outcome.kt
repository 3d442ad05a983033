package outcome

import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Result of an operation: [Success] with its value or [Failure] with the exception; the second
 * type names the failure side.
 */
typealias Outcome<T, E> = ApiResult<T>

/** Runs [block]; its value becomes Success, an exception it throws becomes Failure. */
inline fun <T : Any> runCatching(block: () -> T): Outcome<T, Throwable> =
    try {
        Success(block())
    } catch (e: Exception) {
        Failure(e)
    }

/** Calls [action] with the exception when this is a Failure; returns this outcome. */
inline fun <T> Outcome<T, Throwable>.onFailure(action: (Throwable) -> Unit): Outcome<T, Throwable> {
    if (this is Failure<*>) {
        action(exception)
    }
    return this
}

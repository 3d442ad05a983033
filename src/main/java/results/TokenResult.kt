package results

/**
 * Outcome of a verification-token call: the call's value, or the failure that ended it.
 */
sealed class TokenResult<out T> {

    data class Success<out T>(val value: T) : TokenResult<T>()

    data class Failure(val error: Throwable) : TokenResult<Nothing>()
}

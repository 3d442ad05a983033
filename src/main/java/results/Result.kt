package results

/**
 * Outcome of a remote call: [Success] with its data or [Error] with the exception that ended it.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()

    /** Success data goes through [transform]; an Error stays as it is. */
    inline fun <R> map(transform: (T) -> R): Result<R> =
        when (this) {
            is Success -> Success(transform(data))
            is Error -> this
        }
}

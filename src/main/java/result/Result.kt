package result

/**
 * Outcome of a call: [Success] with its data or [Error] with what went wrong.
 */
sealed class Result<out T, out E> {

    data class Success<out T>(val data: T) : Result<T, Nothing>()

    data class Error<out E>(val error: E) : Result<Nothing, E>()

    companion object {

        /** The same as [Error]; callers that name the failed side Failure build it here. */
        fun <E> Failure(error: E): Result<Nothing, E> = Error(error)

        /** Runs [block]; what it returns becomes Success, what it throws becomes Error. */
        inline fun <T> catching(block: () -> T): Result<T, Throwable> =
            try {
                Success(block())
            } catch (e: Throwable) {
                Error(e)
            }
    }
}

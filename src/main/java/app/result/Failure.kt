package app.result

/**
 * Error variant of ApiResult, wrapping the exception and printing it bracketed.
 */
data class Failure<T>(val exception: Exception) : ApiResult<T>() {

    override fun toString(): String {
        return "[Failure: $exception]"
    }
}

package common

/** The outcome of reading or writing a stored preference: the value, or why it failed. */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    data class Failure(val error: Throwable) : Resource<Nothing>()
}

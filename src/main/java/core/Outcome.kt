package core

/**
 * The result of a use case run, as the home view model reads it: [Success] with the data, or
 * [Failure] with the error that ended the run.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()

    data class Failure(val error: Any) : Outcome<Nothing>()
}

/** The data of a success; [defaultValue] for a failure. */
fun <T> Outcome<T>.getOrDefault(defaultValue: T): T = if (this is Outcome.Success) data else defaultValue

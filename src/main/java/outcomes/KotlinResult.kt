package outcomes

/**
 * Outcome of a call: [Success] with its value or [Failure] with its error.
 */
sealed class KotlinResult<out T, out E> {

    data class Success<out T>(val value: T) : KotlinResult<T, Nothing>()

    data class Failure<out E>(val error: E) : KotlinResult<Nothing, E>()
}

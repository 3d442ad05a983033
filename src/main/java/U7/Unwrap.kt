package U7

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import result.Result

/**
 * Joins a caught call whose value is itself a [Result]: its Error goes to the Left side beside
 * what the call threw, its Success data to the Right.
 */
fun <T> Either<Throwable, Result<T, Throwable>>.unwrap(): Either<Throwable, T> = flatMap { result ->
    when (result) {
        is Result.Success -> result.data.right()
        is Result.Error -> result.error.left()
    }
}

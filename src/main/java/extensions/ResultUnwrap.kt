package extensions

import result.Result

/** The data of a [Result.Success]; a [Result.Error]'s throwable is thrown. */
fun <T> Result<T, Throwable>.unwrapOrThrow(): T = when (this) {
    is Result.Success -> data
    is Result.Error -> throw error
}

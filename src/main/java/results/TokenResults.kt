package results

/** The value of a [TokenResult.Success], or [defaultValue] for a failure. */
fun <T> TokenResult<T>.getOrDefault(defaultValue: T): T = when (this) {
    is TokenResult.Success -> value
    is TokenResult.Failure -> defaultValue
}

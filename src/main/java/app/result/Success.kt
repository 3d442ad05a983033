package app.result

/**
 * Success variant of ApiResult; T : Any keeps the value non-null.
 */
data class Success<T : Any>(val value: T) : ApiResult<T>() {

    override fun toString(): String {
        return "[Success: $value]"
    }
}

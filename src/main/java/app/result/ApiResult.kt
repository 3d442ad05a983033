package app.result

import com.melvedor.drarolio.R

/**
 * Result of an API call: [Success] with the value or [Failure] with the exception.
 */
sealed class ApiResult<out T> {

    /** The text shown for a failed call (one generic message for every failure); null on success. */
    val errorMessageRes: Int?
        get() = if (this is Failure) R.string.error_generic else null

    /** The value of a [Success], null for a [Failure]. */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = (this as? Success<*>)?.value as T?
}

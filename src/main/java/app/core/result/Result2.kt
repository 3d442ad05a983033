package app.core.result

/**
 * Either a left (failure) or a right (success) value: [EitherLeft] or [EitherRight].
 */
sealed class Result2<out A, out B> {
    /** The right value, or null for a left one. */
    fun getOrNull(): B? = (this as? EitherRight<B>)?.value
}

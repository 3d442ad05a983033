package app.core.result

/**
 * Either a left (failure) or a right (success) value: [EitherLeft] or [EitherRight].
 */
sealed class Result2<out A, out B>

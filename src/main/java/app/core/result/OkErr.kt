package app.core.result

// The app's Either under the value-first names some collectors use: Result<V, E> is Result2<E, V>,
// Ok its right (the value) and Err its left (the error).
typealias Result<V, E> = Result2<E, V>

typealias Ok<V> = EitherRight<V>

typealias Err<E> = EitherLeft<E>

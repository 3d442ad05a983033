package Ya

/**
 * A dependency handed over lazily: made on the first get().
 */
typealias b_2<T> = dagger.Lazy<T>

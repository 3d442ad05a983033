package app.model

/**
 * Subclasses hold the data; resolve returns it.
 */
abstract class ResultHolder<T> {
    abstract val data: T?

    fun resolve(): T? = data
}

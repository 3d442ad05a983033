package app.di

/**
 * A provider seen with the type of what it provides: get() returns the delegate's object as [T],
 * so the caller can pass it on without a cast. Caching stays with the delegate, and a delegate
 * that provides another type fails with ClassCastException where the object is used.
 */
class TypedProvider<T>(private val delegate: DependencyProvider) : DependencyProvider {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = delegate.get() as T
}

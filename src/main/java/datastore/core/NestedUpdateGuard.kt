package datastore.core

import androidx.datastore.core.d_2
import kotlin.coroutines.CoroutineContext

/**
 * Context element chaining the data store instances being updated, so that a nested update
 * on the same instance is rejected.
 */
class NestedUpdateGuard(val parent: NestedUpdateGuard?, val instance: d_2) :
    CoroutineContext.Element {
    /**
     * Throws IllegalStateException if store is this instance or any ancestor in the chain;
     * identity (===) is compared, not equality.
     */
    fun checkNotNested(store: d_2) {
        check(instance !== store) {
            "Calling updateData inside updateData on the same DataStore instance is not " +
                "supported\nsince updates made in the parent updateData call will not be visible to " +
                "the " +
                "nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for " +
                "details."
        }
        parent?.checkNotNested(store)
    }

    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * Lets callers look the guard up with context[NestedUpdateGuard].
     */
    companion object Key : CoroutineContext.Key<NestedUpdateGuard>
}

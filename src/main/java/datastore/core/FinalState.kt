package datastore.core

/**
 * State holding the final exception of the store.
 */
class FinalState(
    val finalException: Throwable
) : StoreState(Int.MAX_VALUE)

package datastore.core

/**
 * State holding the exception of a failed read.
 */
class ReadFailedState(
    val readException: Throwable,
    priority: Int
) : StoreState(priority)

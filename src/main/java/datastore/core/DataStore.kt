package datastore.core

import kotlinx.coroutines.flow.Flow

/**
 * Store of a single value, exposed as a [Flow] through [data] and changed through [updateData].
 */
interface DataStore {
    /**
     * Flow of the stored data.
     */
    val data: Flow<Any?>

    /**
     * Applies [transform] to the current data and returns the result.
     */
    suspend fun updateData(
        transform: suspend (t: Any?) -> Any?
    ): Any?
}

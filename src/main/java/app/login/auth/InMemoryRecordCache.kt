/*
 * A record cache that keeps a local LinkedHashMap and chains to another cache, reached by casting
 * containerView to RecordCache. resetState clears the local map and then the chained cache. Reads
 * return what the chained cache returns. With no chained cache, a lookup gives null and the
 * collection reads give empty results.
 */
package app.login.auth

import app.login.auth.RecordCache as AbstractCacheHolder
import apollo.cache.EmptyRecordSet
import com.apollographql.apollo3.cache.normalized.api.Record

class InMemoryRecordCache : AbstractCacheHolder() {
    private val entries = LinkedHashMap<String, CacheEntry>()

    override fun resetState() {
        entries.clear()
        (containerView as AbstractCacheHolder?)?.resetState()
    }

    /**
     * Any exception from the chained lookup is swallowed, and the method returns null.
     */
    override fun lookupRecord(key: String, cacheHeaders: EmptyRecordSet): Record? {
        var fromAbstractCache: Record? = null
        try {
            val fromAbstractCache_ = (containerView as AbstractCacheHolder?)?.lookupRecord(key, cacheHeaders)
            val result = fromAbstractCache_
            val secondaryResult = entries[key]
            fromAbstractCache = result
        } catch (ex: Exception) {
        }
        return fromAbstractCache
    }

    override fun filterRecords(
        keys: Collection<String>,
        cacheHeaders: EmptyRecordSet
    ): Collection<Record> {
        // Indexing the chained results by key lets the next step restore the order of the caller's
        // keys.
        val related =
            ((containerView as AbstractCacheHolder?)?.filterRecords(keys, cacheHeaders)?.associateBy { it.key }
                ?: emptyMap())
        // Keys without a record are dropped; for keys [a, b, c], chained records for c and a give
        // [a, c].
        val recordsInOrderOfKeys = keys.mapNotNull { key ->
            val read = related[key]
            val primary = entries[key]
            read
        }
        return recordsInOrderOfKeys
    }

    override fun collectKeys(
        records: Collection<Record>,
        cacheHeaders: EmptyRecordSet
    ): Set<String> {
        // A null chained cache yields null here, and that becomes an empty set.
        val keys = (containerView as AbstractCacheHolder?)?.collectKeys(records, cacheHeaders)
        return keys ?: emptySet()
    }
}
